/*
 * Static provision hook that exposes PermissionCaptchaProvider as a CaptchaFactory by routing it
 * through PermissionCaptchaModule.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission;

import dagger.internal.Preconditions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class PermissionCaptchaFactory implements dagger.internal.Factory {
    public static CaptchaFactory provideCaptcha(PermissionCaptchaProvider permissionCaptchaProvider) {
        // checkNotNullFromProvides fails the provision instead of letting a null factory reach the
        // graph.
        return Preconditions.checkNotNullFromProvides(PermissionCaptchaModule.INSTANCE.provideCaptcha(permissionCaptchaProvider));
    }
}
