package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend;

import dagger.internal.i;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class SetupDcPinResendCaptchaFactory implements dagger.internal.d {
    /**
     * Static entry that returns the module binding, cast back to CaptchaFactory.
     */
    public static CaptchaFactory proxyProvideResendCaptcha(ResendCaptchaProvider resendCaptchaProvider) {
        return (CaptchaFactory) i.e(SetupDcPinResendCaptchaModule.INSTANCE.provideResendCaptcha(resendCaptchaProvider));
    }
}
