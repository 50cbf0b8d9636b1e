/*
 * Supplies the captcha verifier for a resend while setting the default bank. buildCaptcha narrows
 * the params, and createCaptcha asks the SMS requester factory for a verifier without arguments.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class SetDefaultBankResendCaptchaHandler implements CaptchaFactory {

    public final SetDefaultBankSmsRequester.Factory provider;

    public SetDefaultBankResendCaptchaHandler(SetDefaultBankSmsRequester.Factory provider) {
        this.provider = provider;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams params) {
        return createCaptcha((SetDefaultBankResendCaptchaParams) params);
    }

    public CaptchaVerifier createCaptcha(SetDefaultBankResendCaptchaParams params) {
        // The params are never read here; the cast in buildCaptcha only enforces their type.
        return provider.create();
    }
}
