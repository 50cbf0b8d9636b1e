/*
 * Supplies a CaptchaFactory bound from a DeleteDefaultBankConfirmCaptchaHandler via
 * SbpSettingsModule.INSTANCE.bindDeleteCaptchaCallback. Several providers return CaptchaFactory,
 * and the handler type passed in tells them apart.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankConfirmCaptchaHandler;

public abstract class CaptchaDeleteResultModule implements Factory {
    public static CaptchaFactory provideCaptchaDeleteResultApi(DeleteDefaultBankConfirmCaptchaHandler callback) {
        // checkNotNullFromProvides throws if the binding returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindDeleteCaptchaCallback(callback));
    }
}
