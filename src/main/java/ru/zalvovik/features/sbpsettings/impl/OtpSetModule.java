/*
 * Supplies an OtpInteractorFactory for the set flow, bound from a SetDefaultBankOtpHandler through
 * SbpSettingsModule.INSTANCE.bindSetOtpDomain.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;
import ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpHandler;

public abstract class OtpSetModule implements Factory {
    public static OtpInteractorFactory provideOtpSetApi(SetDefaultBankOtpHandler otpHandler) {
        // A null from the binding fails here instead of being injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindSetOtpDomain(otpHandler));
    }
}
