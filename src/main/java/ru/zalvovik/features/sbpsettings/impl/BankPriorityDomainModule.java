/*
 * Provides an SbpSettingsBankRepository by handing an SbpBanksRepositoryImpl to
 * SbpSettingsModule.INSTANCE.bindSettingsInteractor and returning the bound result.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.sbpsettings.api.SbpSettingsBankRepository;
import ru.zalvovik.features.sbpsettings.impl.domain.SbpBanksRepositoryImpl;

public abstract class BankPriorityDomainModule implements Factory {
    public static SbpSettingsBankRepository provideBankPriorityDomainApi(SbpBanksRepositoryImpl priorityBanksInteractor) {
        // A null from the binding fails here with an exception instead of being injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindSettingsInteractor(priorityBanksInteractor));
    }
}
