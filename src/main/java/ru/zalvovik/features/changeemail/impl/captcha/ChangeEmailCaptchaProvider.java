/*
 * Adapts the captcha feature's CaptchaFactory to the change-email flow: generic params are
 * narrowed to ChangeEmailCaptchaParams and handed to ChangeEmailCaptchaFlow.Factory, whose
 * verifier is returned.
 */
package ru.zalvovik.features.changeemail.impl.captcha;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class ChangeEmailCaptchaProvider implements CaptchaFactory {
    public final ChangeEmailCaptchaFlow.Factory captchaFactory;

    public ChangeEmailCaptchaProvider(ChangeEmailCaptchaFlow.Factory captchaFactory) {
        this.captchaFactory = captchaFactory;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams params) {
        // Callers must pass ChangeEmailCaptchaParams, because any other CaptchaParams type fails
        // the cast with ClassCastException.
        return createCaptcha((ChangeEmailCaptchaParams) params);
    }

    public CaptchaVerifier createCaptcha(ChangeEmailCaptchaParams params) {
        return captchaFactory.create(params);
    }
}
