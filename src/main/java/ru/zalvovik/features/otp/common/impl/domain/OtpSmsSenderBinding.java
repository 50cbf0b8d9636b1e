/*
 * Supplies OtpSmsSender with no inputs by asking OtpSmsSenderModule, and rejects a null result
 * through checkNotNullFromProvides.
 */
package ru.zalvovik.features.otp.common.impl.domain;

import dagger.internal.Preconditions;

import ru.zalvovik.features.otp.common.api.domain.OtpSmsSender;

public abstract class OtpSmsSenderBinding implements dagger.internal.Factory {

    public static OtpSmsSender bindSmsSender() {
        return Preconditions.checkNotNullFromProvides(OtpSmsSenderModule.instance.provideSmsSender());
    }

}
