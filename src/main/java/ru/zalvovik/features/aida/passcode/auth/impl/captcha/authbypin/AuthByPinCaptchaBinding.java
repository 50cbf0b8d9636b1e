/*
 * Static DI provider that asks AuthByPinCaptchaModule to expose an AuthByPinCaptchaProvider as a
 * CaptchaFactory, and throws if the module returns null.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class AuthByPinCaptchaBinding implements Factory {

    public static CaptchaFactory provideCaptcha(AuthByPinCaptchaProvider provider) {
        return Preconditions.checkNotNullFromProvides(AuthByPinCaptchaModule.INSTANCE.provideCaptcha(provider));
    }
}
