/*
 * Dagger factory that supplies SpayDefaults as a FingerprintDefaults, built from the values of the
 * fingerprint API factory and the settings factory.
 */
package spay.payment;

public final class FingerprintFactory implements dagger.internal.Factory {
    public final FingerprintApiFactory apiFactory;
    public final FingerprintSettingsFactory settingsFactory;

    public FingerprintFactory(FingerprintClientFactory fingerprintClientFactory, FingerprintApiFactory fingerprintApiFactory, FingerprintSettingsFactory fingerprintSettingsFactory) {
        this.apiFactory = fingerprintApiFactory;
        this.settingsFactory = fingerprintSettingsFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each call creates new defaults. The API value is cast to the fingerprint library's type
        // and the settings to FingerprintSettings, and a mismatch throws ClassCastException.
        // checkNotNullFromProvides returns the result.
        return (SpayDefaults) dagger.internal.Preconditions.checkNotNullFromProvides(new FingerprintDefaults((zone.bi.mobile.fingerprint.api.d) this.apiFactory.get(), (FingerprintSettings) this.settingsFactory.get()));
    }
}
