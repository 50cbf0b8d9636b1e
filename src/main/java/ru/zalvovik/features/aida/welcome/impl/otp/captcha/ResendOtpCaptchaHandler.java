/*
 * Turns captcha params into a verifier for OTP resend by casting them to ResendOtpCaptchaParams
 * and handing them to the injected callback factory.
 */
package ru.zalvovik.features.aida.welcome.impl.otp.captcha;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

/**
 * Обработчик каптч для переотправки OTP.
 */
public final class ResendOtpCaptchaHandler implements CaptchaFactory {
    public final ResendOtpCaptchaCallback.ResendOtpCaptchaCallbackFactory delegate;

    public ResendOtpCaptchaHandler(ResendOtpCaptchaCallback.ResendOtpCaptchaCallbackFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // Any params type other than ResendOtpCaptchaParams throws ClassCastException here, so
        // this handler must only be given resend params.
        return createResendOtpCaptcha((ResendOtpCaptchaParams) captchaParams);
    }

    public CaptchaVerifier createResendOtpCaptcha(ResendOtpCaptchaParams params) {
        return delegate.create(params);
    }

}
