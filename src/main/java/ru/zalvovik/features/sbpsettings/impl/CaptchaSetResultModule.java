/*
 * Supplies a CaptchaFactory for the set flow, bound from a SetDefaultBankResendCaptchaHandler
 * through SbpSettingsModule.INSTANCE.bindSetCaptchaInput.
 */
package ru.zalvovik.features.sbpsettings.impl;

import dagger.internal.Factory;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankResendCaptchaHandler;

public abstract class CaptchaSetResultModule implements Factory {
    public static CaptchaFactory provideCaptchaSetResultApi(SetDefaultBankResendCaptchaHandler inputCallback) {
        // A null from the binding fails here instead of being injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SbpSettingsModule.INSTANCE.bindSetCaptchaInput(inputCallback));
    }
}
