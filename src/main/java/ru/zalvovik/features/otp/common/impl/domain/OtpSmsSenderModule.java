/*
 * Provides OtpSmsSender as a PushMessageRepositoryImpl. Each call to provideSmsSender constructs a
 * new instance.
 */
package ru.zalvovik.features.otp.common.impl.domain;

import ru.zalvovik.features.otp.common.api.domain.OtpSmsSender;

public final class OtpSmsSenderModule {

    public static final OtpSmsSenderModule instance = new OtpSmsSenderModule();

    public final OtpSmsSender provideSmsSender() {
        return new PushMessageRepositoryImpl();
    }

}
