/*
 * Turns captcha params into a verifier for OTP confirmation by casting them to
 * ConfirmOtpCaptchaParams and handing them to the injected callback factory.
 */
package ru.zalvovik.features.aida.welcome.impl.otp.captcha;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

/**
 * Обработчик каптч для подтверждения OTP.
 */
public final class ConfirmOtpCaptchaHandler implements CaptchaFactory {

    public final ConfirmOtpCaptchaCallback.ConfirmOtpCaptchaCallbackFactory delegate;

    public ConfirmOtpCaptchaHandler(ConfirmOtpCaptchaCallback.ConfirmOtpCaptchaCallbackFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // Any params type other than ConfirmOtpCaptchaParams throws ClassCastException here, so
        // this handler must only be given confirm params.
        return createConfirmOtpCaptcha((ConfirmOtpCaptchaParams) captchaParams);
    }

    public CaptchaVerifier createConfirmOtpCaptcha(ConfirmOtpCaptchaParams params) {
        return delegate.create(params);
    }
}
