/*
 * Adapts the generic CaptchaFactory contract to the V1 post captcha. buildCaptcha casts the
 * generic params, and createCaptcha passes them to the injected handler factory, whose result is
 * returned as the verifier.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class AidaV1PostCaptchaImpl implements CaptchaFactory {

    public final AidaV1CaptchaPostHandler.Factory provider;

    public AidaV1PostCaptchaImpl(AidaV1CaptchaPostHandler.Factory provider) {
        this.provider = provider;
    }

    public CaptchaVerifier createCaptcha(AidaV1CaptchaPostOtpParams params) {
       return provider.create(params);
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // Only AidaV1CaptchaPostOtpParams are accepted; any other CaptchaParams subtype throws
        // ClassCastException.
        return createCaptcha((AidaV1CaptchaPostOtpParams)captchaParams);
    }
}
