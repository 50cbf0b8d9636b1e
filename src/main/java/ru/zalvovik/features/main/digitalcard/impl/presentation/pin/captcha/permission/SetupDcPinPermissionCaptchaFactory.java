/*
 * Static Dagger provision helper that calls
 * SetupDcPinPermissionCaptchaModule.providePermissionCaptcha; checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission;

import dagger.internal.Preconditions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class SetupDcPinPermissionCaptchaFactory implements dagger.internal.Factory {
    /**
     * Static entry that returns the module binding.
     */
    public static CaptchaFactory proxyProvidePermissionCaptcha(PermissionCaptchaProvider permissionCaptchaProvider) {
        return Preconditions.checkNotNullFromProvides(SetupDcPinPermissionCaptchaModule.INSTANCE.providePermissionCaptcha(permissionCaptchaProvider));
    }
}
