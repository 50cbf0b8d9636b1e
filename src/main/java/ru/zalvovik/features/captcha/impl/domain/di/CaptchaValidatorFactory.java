package ru.zalvovik.features.captcha.impl.domain.di;

import ru.zalvovik.features.captcha.api.domain.CaptchaConfigSource;
import ru.zalvovik.features.captcha.impl.domain.DradadexCaptchaSource;

import dagger.internal.Preconditions;

/**
 * Supplies the DradadexCaptchaSource binding of CaptchaConfigSource, one of two bindings of
 * that type.
 */
public abstract class CaptchaValidatorFactory implements dagger.internal.Factory {
    public static CaptchaConfigSource provideCaptchaValidator(DradadexCaptchaSource source) {
        return Preconditions.checkNotNullFromProvides(CaptchaDomainModule.INSTANCE.bindCaptchaValidator(source));
    }
}
