/*
 * Dagger factory that creates a new ProfileViewModel on each get() from eight dependencies: Spay
 * config, tag, config provider, service contract, component marker, profile provider, session
 * state and SDK config. Each dependency is resolved at call time from its own factory or provider,
 * so nothing is cached between calls.
 */
package spay.payment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory {
    public final SpayConfigFactory spayConfigFactory;
    public final Provider tagProvider;
    public final Provider configProviderProvider;
    public final Provider serviceContractProvider;
    public final Provider componentMarkerProvider;
    public final ProfileProviderFactory profileProviderFactory;
    public final Provider sessionStateProvider;
    public final Provider sdkConfigProvider;

    public ProfileViewModelFactory(SpayConfigFactory spayConfigFactory, Provider tagProvider, Provider configProviderProvider, Provider serviceContractProvider, Provider componentMarkerProvider, ProfileProviderFactory profileProviderFactory, Provider sessionStateProvider, Provider sdkConfigProvider) {
        this.spayConfigFactory = spayConfigFactory;
        this.tagProvider = tagProvider;
        this.configProviderProvider = configProviderProvider;
        this.serviceContractProvider = serviceContractProvider;
        this.componentMarkerProvider = componentMarkerProvider;
        this.profileProviderFactory = profileProviderFactory;
        this.sessionStateProvider = sessionStateProvider;
        this.sdkConfigProvider = sdkConfigProvider;
    }

    @Override
    public final Object get() {
        // Arguments are fetched and cast in the constructor's parameter order, so adding a
        // dependency means adding a field, a constructor parameter and a slot here that all line
        // up; a provider returning the wrong type fails the cast.
        return new ProfileViewModel((SpayConfig) this.spayConfigFactory.get(), (Tag2) this.tagProvider.get(), (ConfigProvider) this.configProviderProvider.get(), (ServiceContract) this.serviceContractProvider.get(), (ComponentMarker) this.componentMarkerProvider.get(), (ProfileProvider) this.profileProviderFactory.get(), (SessionState) this.sessionStateProvider.get(), (Config) this.sdkConfigProvider.get());
    }
}
