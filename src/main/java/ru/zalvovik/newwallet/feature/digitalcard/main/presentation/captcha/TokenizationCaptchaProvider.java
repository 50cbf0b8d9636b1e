/*
 * Implements CaptchaFactory by building tokenization captcha verifiers from the phone number and
 * card number in the params. Construction is delegated to an injected TokenizationCaptchaHandler
 * factory. openCaptcha keeps the interface's default behaviour, and buildCaptcha is where this
 * class supplies the verifier.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class TokenizationCaptchaProvider implements CaptchaFactory {

    public final TokenizationCaptchaHandler.TokenizationCaptchaHandlerFactory tokenizationCaptchaFactory;

    public TokenizationCaptchaProvider(TokenizationCaptchaHandler.TokenizationCaptchaHandlerFactory tokenizationCaptchaFactory) {
        this.tokenizationCaptchaFactory = tokenizationCaptchaFactory;
    }

    @Override
    public CaptchaVerifier openCaptcha(CaptchaParams captchaParams) {
        return CaptchaFactory.super.openCaptcha(captchaParams);
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // The cast requires the params to be TokenizationCaptchaParams; any other CaptchaParams
        // type throws ClassCastException here.
        return createTokenizationCaptcha((TokenizationCaptchaParams) captchaParams);
    }

    public CaptchaVerifier createTokenizationCaptcha(TokenizationCaptchaParams params) {
        return tokenizationCaptchaFactory.create(params.getPhoneNumber(), params.getCardNumber());
    }
}
