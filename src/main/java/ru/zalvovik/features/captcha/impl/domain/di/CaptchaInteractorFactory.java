package ru.zalvovik.features.captcha.impl.domain.di;

import ru.zalvovik.features.captcha.api.domain.CaptchaInteractor;
import ru.zalvovik.features.captcha.impl.domain.CaptchaInteractorImpl;

import dagger.internal.i;

/**
 * Goes through the shared module instance, so the binding rule is kept in CaptchaDomainModule
 * alone.
 */
public abstract class CaptchaInteractorFactory implements dagger.internal.d {
    public static CaptchaInteractor provideCaptchaInteractor(CaptchaInteractorImpl interactor) {
        return (CaptchaInteractor) i.e(CaptchaDomainModule.INSTANCE.bindCaptchaInteractor(interactor));
    }
}
