/*
 * Dagger factory that builds a new PaymentView on every get from five providers: a config, a tag,
 * a state resetter, a config provider and a service contract.
 */
package spay.payment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentViewFactory2 implements Factory {

    public final SpayConfigFactory sessionProvider;
    public final Provider analyticsProvider;
    public final PaymentStateResetterFactory cardProvider;
    public final Provider configProvider;
    public final Provider settingsProvider;

    public PaymentViewFactory2(SpayConfigFactory sdkConfigProvider, Provider aVar, PaymentStateResetterFactory contextProvider, Provider configProvider, Provider aVar2) {
        this.sessionProvider = sdkConfigProvider;
        this.analyticsProvider = aVar;
        this.cardProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = aVar2;
    }

    @Override
    public final Object get() {
        // Providers are asked in field order, and each result is cast to the matching constructor
        // parameter type, so a provider bound to another type throws ClassCastException here.
        return new PaymentView(
                (SpayConfig) this.sessionProvider.get(),
                (Tag2) this.analyticsProvider.get(),
                (PaymentStateResetter) this.cardProvider.get(),
                (ConfigProvider) this.configProvider.get(),
                (ServiceContract) this.settingsProvider.get()
        );
    }
}
