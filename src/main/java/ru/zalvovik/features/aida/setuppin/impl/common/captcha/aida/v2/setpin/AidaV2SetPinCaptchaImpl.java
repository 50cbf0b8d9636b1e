/*
 * Adapts the generic CaptchaFactory contract to the V2 set-PIN captcha. buildCaptcha casts the
 * generic params, and createCaptcha passes them to the injected handler factory, whose result is
 * returned as the verifier.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class AidaV2SetPinCaptchaImpl implements CaptchaFactory {

    public final AidaV2CaptchaHandler.Factory provider;

    public AidaV2SetPinCaptchaImpl(AidaV2CaptchaHandler.Factory provider) {
        this.provider = provider;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // Only AidaV2CaptchaParams are accepted; any other CaptchaParams subtype throws
        // ClassCastException.
        return createCaptcha((AidaV2CaptchaParams)captchaParams);
    }

    public CaptchaVerifier createCaptcha(AidaV2CaptchaParams params) {
       return provider.create(params);
    }
}
