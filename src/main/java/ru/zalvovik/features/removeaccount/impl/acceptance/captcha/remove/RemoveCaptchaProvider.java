/*
 * Builds captcha verifiers for the final account-removal step. openCaptcha keeps the
 * CaptchaFactory default. buildCaptcha narrows the params to RemoveAccountCaptchaParams and
 * creates a RemoveAccountCaptchaHandler from the OTP they carry.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveAccountCaptchaHandler.RemoveAccountCaptchaHandlerFactory;

public final class RemoveCaptchaProvider implements CaptchaFactory {
    /**
     * Creates RemoveAccountCaptchaHandler verifiers from an OTP value.
     */
    public final RemoveAccountCaptchaHandlerFactory factory;

    public RemoveCaptchaProvider(RemoveAccountCaptchaHandlerFactory factory) {
        this.factory = factory;
    }

    @Override
    public CaptchaVerifier openCaptcha(CaptchaParams captchaParams) {
        return CaptchaFactory.super.openCaptcha(captchaParams);
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // A params object of any other type throws ClassCastException here.
        return createCaptcha((RemoveAccountCaptchaParams) captchaParams);
    }

    public CaptchaVerifier createCaptcha(RemoveAccountCaptchaParams params) {
        // Only the OTP from the params reaches the handler.
        return this.factory.create(params.getOtp());
    }
}
