package ru.zalvovik.features.aida.welcome.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaHandler;
import ru.zalvovik.features.captcha.api.CaptchaFactory;

/**
 * Фабрика для генерации каптчи для подтверждения OTP.
 */
public abstract class ConfirmCaptchaFactory implements Factory {
    public static CaptchaFactory provideConfirmCaptcha(ConfirmOtpCaptchaHandler confirmCaptchaHandler) {
        // This goes through the module singleton so the binding rule lives in one place.
        // A null result fails here with an exception instead of being returned.
        return Preconditions.checkNotNullFromProvides(WelcomeBindingsModule.INSTANCE.bindConfirmCaptcha(confirmCaptchaHandler));
    }
}
