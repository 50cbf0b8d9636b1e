/*
 * Supplies a CaptchaFactory for the set flow, bound from a SetDefaultBankCaptchaHandler through
 * SbpSettingsModule.INSTANCE.bindSetCaptchaPresenter.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankCaptchaHandler;

public abstract class CaptchaSetStateModule implements Factory {
    public static CaptchaFactory provideCaptchaSetStateApi(SetDefaultBankCaptchaHandler presenter) {
        // checkNotNullFromProvides throws if the binding yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindSetCaptchaPresenter(presenter));
    }
}
