/*
 * Builds captcha verifiers by handing the params to an injected NewAuthByPinCaptchaHandler
 * factory; buildCaptcha narrows the params type, then createCaptcha delegates.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class AuthByPinCaptchaProvider implements CaptchaFactory {

    /**
     * The only collaborator; every verifier this class returns comes from this factory's create
     * call.
     */
    public final NewAuthByPinCaptchaHandler.Factory delegate;

    public AuthByPinCaptchaProvider(NewAuthByPinCaptchaHandler.Factory newAuthByPinCaptchaHandlerFactory)
    {
        delegate = newAuthByPinCaptchaHandlerFactory;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams params) {
        // The cast requires callers to pass NewAuthByPinCaptchaParams; any other CaptchaParams
        // subtype throws ClassCastException here.
        return createCaptcha((NewAuthByPinCaptchaParams) params);
    }

    public CaptchaVerifier createCaptcha(NewAuthByPinCaptchaParams params) {
        return delegate.create(params);
    }
}
