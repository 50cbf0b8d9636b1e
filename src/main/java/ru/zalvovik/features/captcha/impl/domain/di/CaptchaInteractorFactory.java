/*
 * Supplies CaptchaInteractor by passing the given CaptchaInteractorImpl through
 * CaptchaDomainModule, and throws instead of returning null.
 */
package ru.zalvovik.features.captcha.impl.domain.di;

import ru.zalvovik.features.captcha.api.domain.CaptchaInteractor;
import ru.zalvovik.features.captcha.impl.domain.CaptchaInteractorImpl;

import dagger.internal.Preconditions;

public abstract class CaptchaInteractorFactory implements dagger.internal.Factory {
    public static CaptchaInteractor provideCaptchaInteractor(CaptchaInteractorImpl interactor) {
        return Preconditions.checkNotNullFromProvides(CaptchaDomainModule.INSTANCE.bindCaptchaInteractor(interactor));
    }
}
