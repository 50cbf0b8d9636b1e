/*
 * Supplies the CaptchaRemoteSource binding of CaptchaConfigSource through CaptchaDomainModule, and
 * throws rather than handing a null source to the graph.
 */
package ru.zalvovik.features.captcha.impl.domain.di;

import ru.zalvovik.features.captcha.api.domain.CaptchaConfigSource;
import ru.zalvovik.features.captcha.impl.domain.CaptchaRemoteSource;

import dagger.internal.Preconditions;

public abstract class CaptchaValidatorFromSourceFactory implements dagger.internal.Factory {
    public static CaptchaConfigSource provideCaptchaValidatorFromSource(CaptchaRemoteSource source) {
        return Preconditions.checkNotNullFromProvides(CaptchaDomainModule.INSTANCE.bindCaptchaValidatorFromSource(source));
    }
}
