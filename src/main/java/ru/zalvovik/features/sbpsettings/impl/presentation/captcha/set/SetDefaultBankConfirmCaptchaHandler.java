/*
 * Produces the captcha verifier for confirming the default-bank setting. buildCaptcha narrows the
 * generic params, and createCaptcha gives only the OTP to the confirm handler factory.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class SetDefaultBankConfirmCaptchaHandler implements CaptchaFactory {

    public final SetDefaultBankConfirmHandler.Factory provider;

    public SetDefaultBankConfirmCaptchaHandler(SetDefaultBankConfirmHandler.Factory provider) {
        this.provider = provider;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams params) {
        return createCaptcha((SetDefaultBankConfirmCaptchaParams) params);
    }

    public CaptchaVerifier createCaptcha(SetDefaultBankConfirmCaptchaParams params) {
        // Only getOtp() is read, so nothing else carried by the params reaches the verifier.
        return provider.create(params.getOtp());
    }
}
