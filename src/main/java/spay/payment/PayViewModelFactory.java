/*
 * Factory that creates a new PayViewModel on every get, using a SpayConfig, a Tag2 and a
 * ConfigProvider fetched from its three sources at that moment.
 */
package spay.payment;

import javax.inject.Provider;

public final class PayViewModelFactory implements dagger.internal.Factory {
    public final SpayConfigFactory spayConfigFactory;
    public final Provider tag2Provider;
    public final Provider configProvider;

    public PayViewModelFactory(SpayConfigFactory spayConfigFactory, Provider tag2Provider, Provider configProvider) {
        this.spayConfigFactory = spayConfigFactory;
        this.tag2Provider = tag2Provider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // spayConfigFactory is a concrete factory rather than a Provider, and its get runs on each
        // request, so whether the config is shared depends on that factory.
        SpayConfig spayConfig = (SpayConfig) spayConfigFactory.get();
        Tag2 tag2 = (Tag2) tag2Provider.get();
        ConfigProvider config = (ConfigProvider) this.configProvider.get();
        return new PayViewModel(spayConfig, tag2, config);
    }
}
