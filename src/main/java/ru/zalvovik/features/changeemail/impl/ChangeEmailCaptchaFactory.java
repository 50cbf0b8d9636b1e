package ru.zalvovik.features.changeemail.impl;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaProvider;

public abstract class ChangeEmailCaptchaFactory implements d {
    public static CaptchaFactory provideCaptchaApi(ChangeEmailCaptchaProvider changeEmailCaptchaProvider) {
        // Binds CaptchaFactory to the change-email provider, whose buildCaptcha accepts only
        // ChangeEmailCaptchaParams.
        return i.e(ChangeEmailModule.INSTANCE.provideCaptchaApi(changeEmailCaptchaProvider));
    }
}
