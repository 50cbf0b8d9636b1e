/*
 * Dagger factory that produces a new PaymentStepViewModel on each get() from the Spay config, tag,
 * state resetter, config provider and service contract, pulling each one from its own factory or
 * provider.
 */
package spay.payment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentStepViewModelFactory implements Factory {
    public final SpayConfigFactory spayConfigFactory;
    public final Provider tagProvider;
    public final PaymentStateResetterFactory stateResetterFactory;
    public final Provider configProviderProvider;
    public final Provider serviceContractProvider;

    public PaymentStepViewModelFactory(SpayConfigFactory spayConfigFactory, Provider tagProvider, PaymentStateResetterFactory stateResetterFactory, Provider configProviderProvider, Provider serviceContractProvider) {
        this.spayConfigFactory = spayConfigFactory;
        this.tagProvider = tagProvider;
        this.stateResetterFactory = stateResetterFactory;
        this.configProviderProvider = configProviderProvider;
        this.serviceContractProvider = serviceContractProvider;
    }

    @Override
    public final Object get() {
        // Arguments are fetched in the order the constructor lists them, and unlike most factories
        // here no checkNotNullFromProvides wraps the result; a new view model is made on every
        // call.
        return new PaymentStepViewModel((SpayConfig) this.spayConfigFactory.get(), (Tag2) this.tagProvider.get(), (PaymentStateResetter) this.stateResetterFactory.get(), (ConfigProvider) this.configProviderProvider.get(), (ServiceContract) this.serviceContractProvider.get());
    }
}
