/*
 * Supplies a CaptchaFactory for the set flow, bound from a SetDefaultBankConfirmCaptchaHandler
 * through SbpSettingsModule.INSTANCE.bindSetCaptchaCallback.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankConfirmCaptchaHandler;

public abstract class CaptchaSetInputModule implements Factory {
    public static CaptchaFactory provideCaptchaSetInputApi(SetDefaultBankConfirmCaptchaHandler callback) {
        // checkNotNullFromProvides turns a null binding result into an exception at provision
        // time.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindSetCaptchaCallback(callback));
    }
}
