/*
 * Static provision entry for the alternate OTP binding. It widens the adapter through
 * AidaV1Module.INSTANCE and runs Dagger's null check on the result.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.di;

import ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeOtpAdapter;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;

public abstract class OtpAltProvider implements dagger.internal.Factory {
    public static OtpInteractorFactory provideOtpAlt(SetupPassCodeOtpAdapter adapter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AidaV1Module.INSTANCE.provideOtpAlt(adapter));
    }
}
