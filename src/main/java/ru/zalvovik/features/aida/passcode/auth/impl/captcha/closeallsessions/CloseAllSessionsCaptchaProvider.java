/*
 * Builds captcha verifiers by handing the params to an injected CloseAllSessionsCaptchaHandler
 * factory; buildCaptcha narrows the params type, then createCaptcha delegates.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class CloseAllSessionsCaptchaProvider implements CaptchaFactory {

    /**
     * The only collaborator; every verifier this class returns comes from this factory's create
     * call.
     */
    public final CloseAllSessionsCaptchaHandler.Factory delegate;

    public CloseAllSessionsCaptchaProvider(
            CloseAllSessionsCaptchaHandler.Factory closeAllSessionsCaptchaHandlerFactory
    ) {
        delegate = closeAllSessionsCaptchaHandlerFactory;
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams params) {
        // The cast requires callers to pass NewCloseAllSessionsCaptchaParams; any other
        // CaptchaParams subtype throws ClassCastException before the factory is reached.
        return createCaptcha((NewCloseAllSessionsCaptchaParams) params);
    }

    public CaptchaVerifier createCaptcha(NewCloseAllSessionsCaptchaParams params) {
        return delegate.create(params);
    }
}
