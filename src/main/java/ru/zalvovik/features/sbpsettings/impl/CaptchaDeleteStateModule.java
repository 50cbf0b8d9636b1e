/*
 * Supplies a CaptchaFactory bound from a DeleteDefaultBankResendCaptchaHandler via
 * SbpSettingsModule.INSTANCE.bindDeleteCaptchaInput. The handler type passed in is what sets it
 * apart from the other CaptchaFactory providers.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankResendCaptchaHandler;

public abstract class CaptchaDeleteStateModule implements Factory {
    public static CaptchaFactory provideCaptchaDeleteStateApi(DeleteDefaultBankResendCaptchaHandler presenter) {
        // A null from the binding throws here instead of reaching injection.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindDeleteCaptchaInput(presenter));
    }
}
