/*
 * Static provision hook that exposes PermissionResendCaptchaProvider as a CaptchaFactory by
 * routing it through PermissionResendCaptchaModule.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission;

import dagger.internal.Preconditions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class PermissionResendCaptchaFactory implements dagger.internal.Factory {
    public static CaptchaFactory provideCaptcha(PermissionResendCaptchaProvider permissionResendCaptchaProvider) {
        // checkNotNullFromProvides fails the provision instead of letting a null factory into the
        // graph.
        return Preconditions.checkNotNullFromProvides(PermissionResendCaptchaModule.INSTANCE.provideCaptcha(permissionResendCaptchaProvider));
    }
}
