/*
 * Dagger factory that builds a new PayErrorViewModel on every get from four providers: a config, a
 * tag, a config provider and a Config.
 */
package spay.payment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionProviderFactory implements Factory {

    public final SpayConfigFactory sessionProvider;
    public final Provider analyticsProvider;
    public final Provider storeProvider;
    public final Provider configProvider;

    public SessionProviderFactory(SpayConfigFactory sessionProvider, Provider analyticsProvider, Provider storeProvider, Provider configProvider) {
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked again on every call, and each result is cast to the constructor's
        // parameter type, so a provider bound to another type throws ClassCastException here.
        return new PayErrorViewModel((SpayConfig) this.sessionProvider.get(), (Tag2) this.analyticsProvider.get(), (ConfigProvider) this.storeProvider.get(), (Config) this.configProvider.get());
    }
}
