/*
 * Supplies the verifier for the PIN code resend step as a CaptchaFactory. buildCaptcha narrows the
 * params to SetupDcPinResendCaptchaParams, and createCaptcha gets the verifier from
 * DcPinResendCaptchaGateway.Factory.create, which takes no arguments. openCaptcha keeps the
 * interface default.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.resend;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class ResendCaptchaProvider implements CaptchaFactory {
    public final DcPinResendCaptchaGateway.Factory captchaDependencies;

    public ResendCaptchaProvider(DcPinResendCaptchaGateway.Factory factory) {
        this.captchaDependencies = factory;
    }

    @Override // ru.zalvovik.features.captcha.api.CaptchaFactory
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // The cast rejects any other CaptchaParams subtype with ClassCastException.
        return createCaptcha((SetupDcPinResendCaptchaParams) captchaParams);
    }

    @Override // ru.zalvovik.features.captcha.api.CaptchaFactory
    public CaptchaVerifier openCaptcha(CaptchaParams captchaParams) {
        return CaptchaFactory.super.openCaptcha(captchaParams);
    }

    public CaptchaVerifier createCaptcha(SetupDcPinResendCaptchaParams setupDcPinResendCaptchaParams) {
        return this.captchaDependencies.create();
    }
}
