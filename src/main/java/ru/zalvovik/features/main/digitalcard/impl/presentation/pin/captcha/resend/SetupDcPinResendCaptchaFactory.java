/*
 * Static Dagger provision helper that calls SetupDcPinResendCaptchaModule.provideResendCaptcha;
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend;

import dagger.internal.Preconditions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class SetupDcPinResendCaptchaFactory implements dagger.internal.Factory {
    /**
     * Static entry that returns the module binding.
     */
    public static CaptchaFactory proxyProvideResendCaptcha(ResendCaptchaProvider resendCaptchaProvider) {
        return Preconditions.checkNotNullFromProvides(SetupDcPinResendCaptchaModule.INSTANCE.provideResendCaptcha(resendCaptchaProvider));
    }
}
