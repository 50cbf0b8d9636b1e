/*
 * Binding methods for the settings feature, reached by the static provider classes through the
 * single INSTANCE. The use case is the ConfirmEmailInteractor itself. The navigator passed in is
 * returned unchanged as both ArgsScreenProvider and SettingsScreenTarget, so one SettingsNavigator
 * object can fill both roles; the Retrofit binding is the only one that creates an object.
 */
package ru.zalvovik.features.settings.impl;

import retrofit2.Retrofit;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.settings.api.SettingsScreenTarget;
import ru.zalvovik.features.settings.api.SettingsUseCase;
import ru.zalvovik.features.settings.impl.data.SettingsApi;
import ru.zalvovik.features.settings.impl.domain.ConfirmEmailInteractor;

public final class SettingsModule {
    public static final SettingsModule INSTANCE = new SettingsModule();

    public final SettingsUseCase provideSettingsUseCase(ConfirmEmailInteractor interactor) {
        return interactor;
    }

    public final ArgsScreenProvider provideNavigator(SettingsNavigator interactor) {
        return interactor;
    }

    public final SettingsScreenTarget provideSettingsApi(SettingsNavigator navigator) {
        return navigator;
    }

    public final SettingsApi provideSettingsDataSource(Retrofit retrofit) {
        // Retrofit.create returns a proxy implementing the SettingsApi interface, so any
        // SettingsApi method must carry annotations that Retrofit understands.
        return retrofit.create(SettingsApi.class);
    }
}
