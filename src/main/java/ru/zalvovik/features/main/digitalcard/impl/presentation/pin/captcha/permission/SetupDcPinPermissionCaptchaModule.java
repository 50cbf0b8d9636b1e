/*
 * Singleton module that exposes PermissionCaptchaProvider as a CaptchaFactory by returning the
 * very instance it receives.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public final class SetupDcPinPermissionCaptchaModule {
    public static final SetupDcPinPermissionCaptchaModule INSTANCE = new SetupDcPinPermissionCaptchaModule();

    public final CaptchaFactory providePermissionCaptcha(PermissionCaptchaProvider permissionCaptchaProvider) {
        return permissionCaptchaProvider;
    }
}
