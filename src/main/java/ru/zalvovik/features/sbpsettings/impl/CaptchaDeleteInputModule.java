/*
 * Supplies a CaptchaFactory for the delete flow, bound from a DeleteDefaultBankCaptchaHandler
 * through SbpSettingsModule.INSTANCE.bindDeleteCaptchaPresenter.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaHandler;

public abstract class CaptchaDeleteInputModule implements Factory {
    public static CaptchaFactory provideCaptchaDeleteInputApi(DeleteDefaultBankCaptchaHandler callback) {
        // A null binding result fails fast here rather than being injected as a CaptchaFactory.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindDeleteCaptchaPresenter(callback));
    }
}
