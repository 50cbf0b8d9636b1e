/*
 * Singleton module that exposes ResendCaptchaProvider as a CaptchaFactory by returning the very
 * instance it receives.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public final class SetupDcPinResendCaptchaModule {
    public static final SetupDcPinResendCaptchaModule INSTANCE = new SetupDcPinResendCaptchaModule();

    public final CaptchaFactory provideResendCaptcha(ResendCaptchaProvider resendCaptchaProvider) {
        return resendCaptchaProvider;
    }
}
