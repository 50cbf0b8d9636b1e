/*
 * Holds the network module and exposes the QR API through a lazy value whose provider receives
 * this component, so it reads networkComponent when it first runs; the default synchronized lazy
 * builds the API once.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.di;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.data.SubscriptionQrApi;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule;

public final class WebPaymentComponent {
    public final NetworkModule networkComponent;
    /**
     * Built only on first access, after the constructor has set networkComponent.
     */
    public final Lazy<SubscriptionQrApi> lazyValue = LazyKt.lazy(new QrApiLazy(this));

    public WebPaymentComponent(NetworkModule networkModule) {
        this.networkComponent = networkModule;
    }
}
