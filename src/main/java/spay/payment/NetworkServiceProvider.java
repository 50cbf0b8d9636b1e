/*
 * Dagger factory that builds a NetworkService from a Marker and Settings and exposes it as Config.
 * configProvider yields the Marker, and settingsProvider yields the Settings.
 */
package spay.payment;

import javax.inject.Provider;

public final class NetworkServiceProvider implements dagger.internal.Factory {
    public final Provider configProvider;
    public final Provider settingsProvider;

    public NetworkServiceProvider(NetworkServiceModule module, Provider configProvider, Provider settingsProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Marker marker = (Marker) configProvider.get();
        Settings settings = (Settings) settingsProvider.get();
        // The null check turns a null result into an error at injection time.
        return (Config) dagger.internal.Preconditions.checkNotNullFromProvides(new NetworkService(marker, settings));
    }
}
