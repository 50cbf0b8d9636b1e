/*
 * Binds captcha domain implementations to their interfaces. Each method returns its argument
 * unchanged, typed as the interface. Two different classes are bound to CaptchaConfigSource, so
 * callers choose a source by which method they use.
 */
package ru.zalvovik.features.captcha.impl.domain.di;

import ru.zalvovik.features.captcha.api.domain.CaptchaConfigSource;
import ru.zalvovik.features.captcha.api.domain.CaptchaInteractor;
import ru.zalvovik.features.captcha.impl.domain.CaptchaInteractorImpl;
import ru.zalvovik.features.captcha.impl.domain.CaptchaRemoteSource;
import ru.zalvovik.features.captcha.impl.domain.DradadexCaptchaSource;

public final class CaptchaDomainModule {
    public static final CaptchaDomainModule INSTANCE = new CaptchaDomainModule();

    /**
     * Exposes DradadexCaptchaSource as a CaptchaConfigSource.
     */
    public final CaptchaConfigSource bindCaptchaValidator(DradadexCaptchaSource dradadexSource) {
        return dradadexSource;
    }

    /**
     * Exposes CaptchaRemoteSource as the second CaptchaConfigSource binding.
     */
    public final CaptchaConfigSource bindCaptchaValidatorFromSource(CaptchaRemoteSource remoteSource) {
        return remoteSource;
    }

    public final CaptchaInteractor bindCaptchaInteractor(CaptchaInteractorImpl interactor) {
        return interactor;
    }
}
