/*
 * Provides an SbpSettingsRefresher by passing a DefaultBankUseCaseImpl to
 * SbpSettingsModule.INSTANCE.bindSettingsUseCase.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.sbpsettings.api.SbpSettingsRefresher;
import ru.zalvovik.features.sbpsettings.impl.domain.DefaultBankUseCaseImpl;

public abstract class BankDefaultDomainModule implements Factory {
    public static SbpSettingsRefresher provideBankDefaultDomainApi(DefaultBankUseCaseImpl useCase) {
        // checkNotNullFromProvides throws if the binding returns null, so no null refresher is
        // injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindSettingsUseCase(useCase));
    }
}
