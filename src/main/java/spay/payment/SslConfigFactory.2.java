package spay.payment;

import javax.inject.Provider;

/**
 * Builds a new SslConfigImpl from the Config on each call.
 */
public final class SslConfigFactory implements dagger.internal.d {
    public final Provider configProvider;

    public SslConfigFactory(ProviderModule providerModule, Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Config config = (Config) configProvider.get();
        return (SslConfig) dagger.internal.i.e(new SslConfigImpl(config));
    }
}
