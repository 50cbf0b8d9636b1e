package ru.zalvovik.features.aida.welcome.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaHandler;
import ru.zalvovik.features.captcha.api.CaptchaFactory;

/**
 * Фабрика для генерации каптчи для переотправки OTP.
 */
public abstract class ResendCaptchaFactory implements Factory {
    public static CaptchaFactory provideResendCaptcha(ResendOtpCaptchaHandler resendCaptchaHandler) {
        // This goes through the module singleton so the binding rule lives in one place.
        // A null result fails here with an exception instead of being returned.
        return Preconditions.checkNotNullFromProvides(WelcomeBindingsModule.INSTANCE.bindResendCaptcha(resendCaptchaHandler));
    }
}
