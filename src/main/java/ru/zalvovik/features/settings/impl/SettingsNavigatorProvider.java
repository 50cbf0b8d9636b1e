/*
 * Exposes SettingsNavigator as an ArgsScreenProvider through SettingsModule, and fails with
 * NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package ru.zalvovik.features.settings.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;

public abstract class SettingsNavigatorProvider implements Factory<ArgsScreenProvider> {
    public static ArgsScreenProvider provideNavigator(SettingsNavigator settingsNavigator) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideNavigator(settingsNavigator));
    }
}
