/*
 * Provides an SbpSettingsFetcher by passing a SetDefaultBankUseCaseImpl to
 * SbpSettingsModule.INSTANCE.bindBanksUseCase.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.sbpsettings.api.SbpSettingsFetcher;
import ru.zalvovik.features.sbpsettings.impl.domain.SetDefaultBankUseCaseImpl;

public abstract class DefaultBankSettingsModule implements Factory {
    public static SbpSettingsFetcher provideDefaultBankSettingsApi(SetDefaultBankUseCaseImpl useCase) {
        // checkNotNullFromProvides throws if the binding returns null, so no null fetcher is
        // injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindBanksUseCase(useCase));
    }
}
