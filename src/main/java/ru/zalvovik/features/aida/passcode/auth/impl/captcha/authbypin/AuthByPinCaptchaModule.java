/*
 * Singleton module that exposes AuthByPinCaptchaProvider as the CaptchaFactory interface by
 * returning the same instance unchanged.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public final class AuthByPinCaptchaModule {

    public static final AuthByPinCaptchaModule INSTANCE = new AuthByPinCaptchaModule();

    public final CaptchaFactory provideCaptcha(AuthByPinCaptchaProvider provider) {
        return provider;
    }
}
