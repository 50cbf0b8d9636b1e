/*
 * Static provision entry for the main OTP binding. It widens the adapter through
 * AidaV1Module.INSTANCE and runs Dagger's null check on the result.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.di;

import ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeOtpAdapter;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;

public abstract class OtpProvider implements dagger.internal.Factory {
    public static OtpInteractorFactory provideOtp(SetupPassCodeOtpAdapter adapter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AidaV1Module.INSTANCE.provideOtp(adapter));
    }
}
