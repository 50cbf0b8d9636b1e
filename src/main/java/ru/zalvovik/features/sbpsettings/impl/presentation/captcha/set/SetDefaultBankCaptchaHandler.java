/*
 * Builds the captcha verifier for the set-default-bank step keyed by phone. buildCaptcha casts to
 * SetDefaultBankCaptchaParams, and createCaptcha forwards getPhone() to the injected OTP requester
 * factory.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class SetDefaultBankCaptchaHandler implements CaptchaFactory {

    public final SetDefaultBankOtpRequester.Factory provider;

    public SetDefaultBankCaptchaHandler(SetDefaultBankOtpRequester.Factory provider) {
        this.provider = provider;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams params) {
        // Params of any other type throw ClassCastException before the requester factory is
        // called.
        return createCaptcha((SetDefaultBankCaptchaParams) params);
    }

    public CaptchaVerifier createCaptcha(SetDefaultBankCaptchaParams params) {
        return provider.create(params.getPhone());
    }
}
