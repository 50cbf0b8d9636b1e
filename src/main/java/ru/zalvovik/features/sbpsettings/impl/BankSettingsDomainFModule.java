/*
 * Provides an SbpSettingsLookup built from a SetDefaultBankImpl through
 * SbpSettingsModule.INSTANCE.bindSbpSettingsDomainFeature.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.sbpsettings.api.SbpSettingsLookup;
import ru.zalvovik.features.sbpsettings.impl.domain.SetDefaultBankImpl;

public abstract class BankSettingsDomainFModule implements Factory {
    public static SbpSettingsLookup provideBankSettingsFDomainApi(SetDefaultBankImpl setDefaultBank) {
        // checkNotNullFromProvides rejects a null binding result, so consumers always get a
        // non-null lookup.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindSbpSettingsDomainFeature(setDefaultBank));
    }
}
