/*
 * Supplies an OtpInteractorFactory for the delete flow, bound from a DeleteDefaultBankOtpHandler
 * through SbpSettingsModule.INSTANCE.bindDeleteOtpDomain.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;
import ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpHandler;

public abstract class OtpDeleteModule implements Factory {
    public static OtpInteractorFactory provideOtpDeleteApi(DeleteDefaultBankOtpHandler otpHandler) {
        // checkNotNullFromProvides throws if the binding returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindDeleteOtpDomain(otpHandler));
    }
}
