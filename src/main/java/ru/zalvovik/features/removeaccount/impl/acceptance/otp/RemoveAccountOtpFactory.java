/*
 * Static provision hook that exposes RemoveAccountOtpProvider as an OtpInteractorFactory by
 * routing it through RemoveAccountOtpModule.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.otp;

import dagger.internal.Preconditions;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;

public abstract class RemoveAccountOtpFactory implements dagger.internal.Factory {
    public static OtpInteractorFactory provideOtp(RemoveAccountOtpProvider removeAccountOtpProvider) {
        // checkNotNullFromProvides fails the provision instead of passing on a null factory.
        return Preconditions.checkNotNullFromProvides(RemoveAccountOtpModule.INSTANCE.provideOtp(removeAccountOtpProvider));
    }
}
