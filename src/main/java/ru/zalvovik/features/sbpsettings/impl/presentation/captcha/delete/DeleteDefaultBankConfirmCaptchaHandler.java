/*
 * Produces the captcha verifier for confirming a default-bank deletion. buildCaptcha casts the
 * generic params to the confirm type, and createCaptcha passes only their OTP to the injected
 * factory's create.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class DeleteDefaultBankConfirmCaptchaHandler implements CaptchaFactory {

    public final DeleteDefaultBankCaptchaSubmitter.Factory provider;

    public DeleteDefaultBankConfirmCaptchaHandler(DeleteDefaultBankCaptchaSubmitter.Factory provider) {
        this.provider = provider;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams params) {
        // The cast throws ClassCastException for any other params type, so only the confirm params
        // may be routed here.
        return createCaptcha((DeleteDefaultBankConfirmCaptchaParams) params);
    }

    public CaptchaVerifier createCaptcha(DeleteDefaultBankConfirmCaptchaParams params) {
        return provider.create(params.getOtp());
    }
}
