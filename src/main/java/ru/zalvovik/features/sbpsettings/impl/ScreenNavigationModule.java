/*
 * Provides the SbpSettingsScreenApi by binding a ScreenNavigator through
 * SbpSettingsModule.INSTANCE.bindSbpSettingsRouter.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.sbpsettings.api.SbpSettingsScreenApi;

public abstract class ScreenNavigationModule implements Factory {
    public static SbpSettingsScreenApi provideScreenNavigationApi(ScreenNavigator navigator) {
        // checkNotNullFromProvides throws if the binding returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindSbpSettingsRouter(navigator));
    }
}
