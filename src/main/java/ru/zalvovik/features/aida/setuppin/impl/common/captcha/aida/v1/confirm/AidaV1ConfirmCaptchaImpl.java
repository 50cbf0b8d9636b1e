/*
 * Adapts the generic CaptchaFactory contract to the V1 confirm captcha. buildCaptcha narrows the
 * generic params by a cast, and createCaptcha passes them to the injected handler factory, whose
 * result is returned as the verifier.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class AidaV1ConfirmCaptchaImpl implements CaptchaFactory {

    public final AidaV1CaptchaConfirmHandler.Factory provider;

    public AidaV1ConfirmCaptchaImpl(AidaV1CaptchaConfirmHandler.Factory provider) {
        this.provider = provider;
    }

    public CaptchaVerifier createCaptcha(AidaV1CaptchaConfirmOtpParams params) {
       return provider.create(params);
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // Callers must pass AidaV1CaptchaConfirmOtpParams; any other CaptchaParams subtype throws
        // ClassCastException here.
        return createCaptcha((AidaV1CaptchaConfirmOtpParams)captchaParams);
    }
}
