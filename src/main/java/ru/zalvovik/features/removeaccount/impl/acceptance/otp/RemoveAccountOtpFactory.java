package ru.zalvovik.features.removeaccount.impl.acceptance.otp;

import dagger.internal.i;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;

public abstract class RemoveAccountOtpFactory implements dagger.internal.d {
    public static OtpInteractorFactory provideOtp(RemoveAccountOtpProvider removeAccountOtpProvider) {
        // Static entry point that goes through the module singleton's provideOtp.
        return (OtpInteractorFactory) i.e(RemoveAccountOtpModule.INSTANCE.provideOtp(removeAccountOtpProvider));
    }
}
