/*
 * Dagger factory supplying the SDK's TLS settings from the provided Config.
 */
package spay.payment;

import javax.inject.Provider;

/**
 * Builds a new SslConfigImpl from the Config on each call.
 */
public final class SslConfigFactory2 implements dagger.internal.Factory {
    public final Provider configProvider;

    public SslConfigFactory2(ProviderModule providerModule, Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Config config = (Config) configProvider.get();
        // checkNotNullFromProvides throws if the result is null, in line with Dagger's rule that a
        // provided value is never null.
        return (SslConfig) dagger.internal.Preconditions.checkNotNullFromProvides(new SslConfigImpl(config));
    }
}
