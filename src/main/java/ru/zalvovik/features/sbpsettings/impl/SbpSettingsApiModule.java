/*
 * Provides an SbpSettingsStore from SbpSettingsModule.INSTANCE.provideSbpSettings, which needs no
 * injected inputs.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.sbpsettings.api.SbpSettingsStore;

public abstract class SbpSettingsApiModule implements Factory {
    public static SbpSettingsStore provideSbpSettingsApi() {
        // checkNotNullFromProvides throws if the provider returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.provideSbpSettings());
    }
}
