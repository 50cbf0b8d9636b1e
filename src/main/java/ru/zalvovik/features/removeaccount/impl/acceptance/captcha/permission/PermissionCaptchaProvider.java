/*
 * Builds captcha verifiers for the permission step of account removal. openCaptcha keeps the
 * CaptchaFactory default behaviour. buildCaptcha narrows the generic params and hands the masked
 * phone to the injected handler factory, which creates the verifier.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission;

import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaHandler.RemovePermissionCaptchaHandlerFactory;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class PermissionCaptchaProvider implements CaptchaFactory {
    /**
     * Creates RemovePermissionCaptchaHandler verifiers from a masked phone.
     */
    public final RemovePermissionCaptchaHandlerFactory factory;

    public PermissionCaptchaProvider(RemovePermissionCaptchaHandlerFactory factory) {
        this.factory = factory;
    }

    @Override
    public CaptchaVerifier openCaptcha(CaptchaParams captchaParams) {
        return CaptchaFactory.super.openCaptcha(captchaParams);
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // The cast requires RemovePermissionCaptchaParams. Any other CaptchaParams subtype throws
        // ClassCastException here before a verifier is built.
        return createPermissionCaptcha((RemovePermissionCaptchaParams) captchaParams);
    }

    public CaptchaVerifier createPermissionCaptcha(RemovePermissionCaptchaParams params) {
        // Only the masked phone is forwarded; no other field of the params reaches the handler.
        return this.factory.create(params.getMaskedPhone());
    }
}
