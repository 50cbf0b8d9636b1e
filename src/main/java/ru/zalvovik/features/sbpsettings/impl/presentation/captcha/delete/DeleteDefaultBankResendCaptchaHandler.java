/*
 * Supplies the captcha verifier for a resend during a default-bank deletion. buildCaptcha narrows
 * the params, and createCaptcha calls the factory's create with no arguments.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class DeleteDefaultBankResendCaptchaHandler implements CaptchaFactory {

    public final DeleteDefaultBankCaptchaResender.Factory provider;

    public DeleteDefaultBankResendCaptchaHandler(DeleteDefaultBankCaptchaResender.Factory provider) {
        this.provider = provider;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams params) {
        return createCaptcha((DeleteDefaultBankResendCaptchaParams) params);
    }

    /**
     * Nothing from the params is read. The cast in buildCaptcha only enforces their type, and a
     * wrong type throws ClassCastException.
     */
    public CaptchaVerifier createCaptcha(DeleteDefaultBankResendCaptchaParams params) {
        return provider.create();
    }
}
