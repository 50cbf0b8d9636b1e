package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission;

import dagger.internal.i;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class SetupDcPinPermissionCaptchaFactory implements dagger.internal.d {
    /**
     * Static entry that returns the module binding, cast back to CaptchaFactory.
     */
    public static CaptchaFactory proxyProvidePermissionCaptcha(PermissionCaptchaProvider permissionCaptchaProvider) {
        return (CaptchaFactory) i.e(SetupDcPinPermissionCaptchaModule.INSTANCE.providePermissionCaptcha(permissionCaptchaProvider));
    }
}
