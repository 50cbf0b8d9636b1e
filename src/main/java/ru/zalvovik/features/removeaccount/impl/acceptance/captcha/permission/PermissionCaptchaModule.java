/*
 * Module singleton that binds PermissionCaptchaProvider to the CaptchaFactory interface.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public final class PermissionCaptchaModule {
    public static final PermissionCaptchaModule INSTANCE = new PermissionCaptchaModule();

    public final CaptchaFactory provideCaptcha(PermissionCaptchaProvider permissionCaptchaProvider) {
        // Returns the same instance it receives, only widened to the interface type.
        return permissionCaptchaProvider;
    }
}
