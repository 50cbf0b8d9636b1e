/*
 * Adapts the generic CaptchaFactory contract to the PIN confirm step. buildCaptcha narrows the
 * params to SetupDcPinConfirmCaptchaParams, and createCaptcha passes their OTP, PIN and card
 * number, in that order, to DcPinConfirmCaptchaHandler.Factory for the verifier. openCaptcha keeps
 * the interface default.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class ConfirmCaptchaProvider implements CaptchaFactory {
    public final DcPinConfirmCaptchaHandler.Factory captchaDependencies;

    public ConfirmCaptchaProvider(DcPinConfirmCaptchaHandler.Factory factory) {
        this.captchaDependencies = factory;
    }

    @Override // ru.zalvovik.features.captcha.api.CaptchaFactory
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // Any other CaptchaParams subtype fails here with ClassCastException.
        return createCaptcha((SetupDcPinConfirmCaptchaParams) captchaParams);
    }

    @Override // ru.zalvovik.features.captcha.api.CaptchaFactory
    public CaptchaVerifier openCaptcha(CaptchaParams captchaParams) {
        return CaptchaFactory.super.openCaptcha(captchaParams);
    }

    public CaptchaVerifier createCaptcha(SetupDcPinConfirmCaptchaParams setupDcPinConfirmCaptchaParams) {
        return this.captchaDependencies.create(setupDcPinConfirmCaptchaParams.getOtp(), setupDcPinConfirmCaptchaParams.getPin(), setupDcPinConfirmCaptchaParams.getCardNumber());
    }
}
