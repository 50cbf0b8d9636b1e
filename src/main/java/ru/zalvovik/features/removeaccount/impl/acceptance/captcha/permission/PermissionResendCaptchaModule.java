/*
 * Module singleton that binds PermissionResendCaptchaProvider to the CaptchaFactory interface.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public final class PermissionResendCaptchaModule {
    public static final PermissionResendCaptchaModule INSTANCE = new PermissionResendCaptchaModule();

    public final CaptchaFactory provideCaptcha(PermissionResendCaptchaProvider permissionResendCaptchaProvider) {
        // Returns the same instance it receives, only widened to the interface type.
        return permissionResendCaptchaProvider;
    }
}
