/*
 * Binds SettingsUseCase to the ConfirmEmailInteractor passed in, through SettingsModule.
 * checkNotNullFromProvides throws NullPointerException if that binding yields null.
 */
package ru.zalvovik.features.settings.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.settings.api.SettingsUseCase;
import ru.zalvovik.features.settings.impl.domain.ConfirmEmailInteractor;

public abstract class SettingsUseCaseProvider implements Factory<SettingsUseCase> {
    public static SettingsUseCase provideSettingsUseCase(ConfirmEmailInteractor confirmEmailInteractor) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettingsUseCase(confirmEmailInteractor));
    }
}
