/*
 * Static provider that gets the SettingsScreenTarget from SettingsModule. checkNotNullFromProvides
 * throws NullPointerException when the module returns null.
 */
package ru.zalvovik.features.settings.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.settings.api.SettingsScreenTarget;

public abstract class SettingsApiProvider implements Factory<SettingsScreenTarget> {
    public static SettingsScreenTarget provideSettingsApi(SettingsNavigator settingsNavigator) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettingsApi(settingsNavigator));
    }
}
