/*
 * Dagger factory that builds a new SdkSessionSource on every get, pulling a config, a tag, a state
 * resetter, a config provider and a service contract from its five providers.
 */
package spay.payment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentHistoryFactory implements Factory {

    public final SpayConfigFactory sessionProvider;
    public final Provider analyticsProvider;
    public final PaymentStateResetterFactory cardProvider;
    public final Provider configProvider;
    public final Provider settingsProvider;

    public PaymentHistoryFactory(SpayConfigFactory sdkConfigProvider, Provider aVar, PaymentStateResetterFactory contextProvider, Provider configProvider, Provider aVar2) {
        this.sessionProvider = sdkConfigProvider;
        this.analyticsProvider = aVar;
        this.cardProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = aVar2;
    }

    @Override
    public final Object get() {
        // Each provider is asked again on every call, and each result is cast to the constructor's
        // parameter type, so a provider bound to another type fails here with ClassCastException.
        return new SdkSessionSource((SpayConfig) this.sessionProvider.get(), (Tag2) this.analyticsProvider.get(), (PaymentStateResetter) this.cardProvider.get(), (ConfigProvider) this.configProvider.get(), (ServiceContract) this.settingsProvider.get());
    }
}
