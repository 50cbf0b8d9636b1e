/*
 * Holds a session token and three injected modules for the payment-actions feature, and exposes
 * three lazily built objects: the action API, its remote data source and a composite action
 * observable. Each provider receives the whole component, so it may read the token, any module or
 * another Lazy.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.CompositeActionObservableImpl;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.http.data.PaymentActionApi;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.http.data.PaymentActionRemoteDataSource;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.core.action.di.PaymentActionComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule;

public final class PaymentActionsComponent {

    public final String sessionToken;
    public final NetworkModule networkComponent;
    public final LoggerModule loggerComponent;
    public final PaymentActionComponent actionComponent;
    /**
     * The type parameters show what each provider yields: PaymentActionApi here, the remote data
     * source in pollingLazy and CompositeActionObservableImpl in parserLazy.
     */
    public final Lazy<PaymentActionApi> actionLazy;
    public final Lazy<PaymentActionRemoteDataSource> pollingLazy;
    public final Lazy<CompositeActionObservableImpl> parserLazy;

    public PaymentActionsComponent(String sessionToken, NetworkModule networkComponent, LoggerModule loggerComponent,
            PaymentActionComponent actionComponent) {
        this.sessionToken = sessionToken;
        this.networkComponent = networkComponent;
        this.loggerComponent = loggerComponent;
        this.actionComponent = actionComponent;
        // Each provider is handed this component, so the four fields above must be assigned first.
        // Nothing is created until its Lazy is read, and each Lazy then keeps one instance.
        actionLazy = LazyKt.lazy(new PaymentActionApiProvider(this));
        pollingLazy = LazyKt.lazy(new PaymentActionRemoteDataSourceProvider(this));
        parserLazy = LazyKt.lazy(new PaymentActionRepositoryProvider(this));
    }
}
