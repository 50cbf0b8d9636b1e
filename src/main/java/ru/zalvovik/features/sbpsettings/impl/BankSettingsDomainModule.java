/*
 * Provides an SbpSettingsLoader by passing a PaymentOrdersUseCaseImpl to
 * SbpSettingsModule.INSTANCE.bindDefaultBankUseCase.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.sbpsettings.api.SbpSettingsLoader;
import ru.zalvovik.features.sbpsettings.impl.domain.PaymentOrdersUseCaseImpl;

public abstract class BankSettingsDomainModule implements Factory {
    public static SbpSettingsLoader provideBankSettingsDomainApi(PaymentOrdersUseCaseImpl defaultBanksUseCase) {
        // The result is checked before return, and a null from the binding raises an exception
        // here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindDefaultBankUseCase(defaultBanksUseCase));
    }
}
