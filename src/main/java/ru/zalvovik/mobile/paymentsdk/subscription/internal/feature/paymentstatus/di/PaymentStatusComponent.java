/*
 * Holds the inputs of the payment-status screen: its status parameters, a payment id and four
 * dependency modules. It also exposes a lazy that builds the StatusStoreFactory through
 * StatusStoreProvider. Callers read the fields directly, and nothing is built until component is
 * read.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.di;

import kotlin.Lazy;
import kotlin.LazyKt;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusStoreFactory;


import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusParams;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.di.WebPaymentComponent;

public final class PaymentStatusComponent {

    /**
     * Reading the value runs StatusStoreProvider once; later reads return the same factory.
     */
    public final Lazy<StatusStoreFactory> component;

    public final StatusParams status;
    public final String paymentId;
    public final CoreModule utilComponent;
    public final UiDependencies uiComponent;
    public final LoggerModule loggerComponent;
    public final WebPaymentComponent webPaymentComponent;

    public PaymentStatusComponent(
        StatusParams status,
        String paymentId,
        CoreModule utilComponent,
        UiDependencies uiComponent,
        LoggerModule loggerComponent,
        WebPaymentComponent webPaymentComponent
    ) {
        this.status = status;
        this.paymentId = paymentId;
        this.utilComponent = utilComponent;
        this.uiComponent = uiComponent;
        this.loggerComponent = loggerComponent;
        // Every field is assigned before the lazy below is created, so the provider handed this
        // finds them set when it runs.
        this.webPaymentComponent = webPaymentComponent;
        // Lazily built on first access
        this.component = LazyKt.lazy(new StatusStoreProvider(this));
    }
}
