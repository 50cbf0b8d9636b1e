/*
 * Builds the captcha verifier for the delete-default-bank step that starts from a phone number.
 * buildCaptcha narrows the generic params, and createCaptcha hands the phone to the injected
 * factory.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class DeleteDefaultBankCaptchaHandler implements CaptchaFactory {

    public final DeleteDefaultBankCaptchaOtpHandler.Factory provider;

    public DeleteDefaultBankCaptchaHandler(DeleteDefaultBankCaptchaOtpHandler.Factory provider) {
        this.provider = provider;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams params) {
        // Any CaptchaParams other than DeleteDefaultBankCaptchaParams throws ClassCastException
        // here, before the factory is reached.
        return createCaptcha((DeleteDefaultBankCaptchaParams) params);
    }

    public CaptchaVerifier createCaptcha(DeleteDefaultBankCaptchaParams params) {
        return provider.create(params.getPhone());
    }
}
