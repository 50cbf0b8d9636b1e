/*
 * Module singleton that binds RemoveAccountOtpProvider to the OtpInteractorFactory interface.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.otp;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;

public final class RemoveAccountOtpModule {
    public static final RemoveAccountOtpModule INSTANCE = new RemoveAccountOtpModule();

    public final OtpInteractorFactory provideOtp(RemoveAccountOtpProvider removeAccountOtpProvider) {
        // Returns the same instance it receives, only widened.
        return removeAccountOtpProvider;
    }
}
