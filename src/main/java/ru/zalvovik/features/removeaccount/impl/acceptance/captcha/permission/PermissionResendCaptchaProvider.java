/*
 * Builds captcha verifiers for resending the permission code. openCaptcha keeps the CaptchaFactory
 * default. buildCaptcha checks that the params are RemovePermissionResendCaptchaParams and then
 * asks the handler factory for a verifier.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission;

import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionResendCaptchaHandler.RemovePermissionResendCaptchaHandlerFactory;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaVerifier;

public final class PermissionResendCaptchaProvider implements CaptchaFactory {
    /**
     * Creates RemovePermissionResendCaptchaHandler verifiers; its create takes no arguments.
     */
    public final RemovePermissionResendCaptchaHandlerFactory factory;

    public PermissionResendCaptchaProvider(RemovePermissionResendCaptchaHandlerFactory factory) {
        this.factory = factory;
    }

    @Override
    public CaptchaVerifier openCaptcha(CaptchaParams captchaParams) {
        return CaptchaFactory.super.openCaptcha(captchaParams);
    }

    @Override
    public CaptchaVerifier buildCaptcha(CaptchaParams captchaParams) {
        // Any params type other than RemovePermissionResendCaptchaParams throws ClassCastException
        // here.
        return createResendCaptcha((RemovePermissionResendCaptchaParams) captchaParams);
    }

    public CaptchaVerifier createResendCaptcha(RemovePermissionResendCaptchaParams params) {
        // No data from params is passed on; the factory's no-argument create builds the verifier.
        return this.factory.create();
    }
}
