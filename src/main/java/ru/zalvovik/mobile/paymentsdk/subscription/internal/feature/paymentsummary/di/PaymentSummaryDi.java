/*
 * Holds what the payment summary feature needs: network, merchant, web payment and dradadex
 * modules, plus a session id. It exposes two lazily built objects, a PaymentSummaryRepository and
 * a PaymentSummaryApi. Each is produced by a provider that is handed this holder, so the provider
 * can read these fields when its value is first asked for.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummaryApi;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummaryRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di.DradadexModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.di.MerchantComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.di.WebPaymentComponent;

public final class PaymentSummaryDi {
    public final NetworkModule networkDependencies;
    public final MerchantComponent merchantDependencies;
    public final WebPaymentComponent webPaymentDependencies;
    public final DradadexModule dradadexDependencies;
    /**
     * Kept as given; the constructor does not check it for null or emptiness.
     */
    public final String sessionId;
    public final Lazy<PaymentSummaryApi> viewModelLazy;
    public final Lazy<PaymentSummaryRepository> storeLazy;

    public PaymentSummaryDi(String sessionId, NetworkModule networkDependencies, MerchantComponent merchantDependencies, WebPaymentComponent webPaymentDependencies, DradadexModule dradadexDependencies) {
        this.sessionId = sessionId;
        this.networkDependencies = networkDependencies;
        this.merchantDependencies = merchantDependencies;
        this.webPaymentDependencies = webPaymentDependencies;
        this.dradadexDependencies = dradadexDependencies;
        // Kotlin's lazy runs the provider only on the first read of the value, and by default
        // synchronizes that read so it runs at most once. The dependency fields are assigned
        // above, so they are set by then.
        this.storeLazy = LazyKt.lazy(new PaymentSummaryRepositoryProvider(this));
        this.viewModelLazy = LazyKt.lazy(new PaymentSummaryApiProvider(this));
    }
}
