/*
 * Static provider that exposes ChangeEmailCaptchaProvider as the captcha feature's CaptchaFactory
 * through ChangeEmailModule; a null result fails instead of being returned.
 */
package ru.zalvovik.features.changeemail.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaProvider;

public abstract class ChangeEmailCaptchaFactory implements Factory {
    public static CaptchaFactory provideCaptchaApi(ChangeEmailCaptchaProvider changeEmailCaptchaProvider) {
        return Preconditions.checkNotNullFromProvides(ChangeEmailModule.INSTANCE.provideCaptchaApi(changeEmailCaptchaProvider));
    }
}
