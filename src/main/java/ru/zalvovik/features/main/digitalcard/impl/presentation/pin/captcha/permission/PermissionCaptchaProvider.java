/*
 * Adapts the generic CaptchaFactory contract to the PIN permission step. buildCaptcha narrows the
 * params to SetupDcPinPermissionCaptchaParams, and createCaptcha passes their masked phone, PIN
 * and card number, in that order, to PermissionCaptchaHandler.Factory for the verifier.
 * openCaptcha keeps the interface default.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class PermissionCaptchaProvider implements CaptchaFactory {
    public final PermissionCaptchaHandler.Factory captchaDependencies;

    public PermissionCaptchaProvider(PermissionCaptchaHandler.Factory factory) {
        this.captchaDependencies = factory;
    }

    @Override // ru.zalvovik.features.captcha.api.CaptchaFactory
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // Any other CaptchaParams subtype fails here with ClassCastException.
        return createCaptcha((SetupDcPinPermissionCaptchaParams) captchaParams);
    }

    @Override // ru.zalvovik.features.captcha.api.CaptchaFactory
    public CaptchaVerifier openCaptcha(CaptchaParams captchaParams) {
        return CaptchaFactory.super.openCaptcha(captchaParams);
    }

    public CaptchaVerifier createCaptcha(SetupDcPinPermissionCaptchaParams setupDcPinPermissionCaptchaParams) {
        return this.captchaDependencies.create(setupDcPinPermissionCaptchaParams.getMaskedPhone(), setupDcPinPermissionCaptchaParams.getPin(), setupDcPinPermissionCaptchaParams.getCardNumber());
    }
}
