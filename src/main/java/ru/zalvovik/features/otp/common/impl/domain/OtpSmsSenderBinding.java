package ru.zalvovik.features.otp.common.impl.domain;

import dagger.internal.i;

import ru.zalvovik.features.otp.common.api.domain.OtpSmsSender;

public abstract class OtpSmsSenderBinding implements dagger.internal.d {

    /**
     * Takes no dependencies and delegates to OtpSmsSenderModule.instance.provideSmsSender.
     */
    public static OtpSmsSender bindSmsSender() {
        return (OtpSmsSender) i.e(OtpSmsSenderModule.instance.provideSmsSender());
    }

}
