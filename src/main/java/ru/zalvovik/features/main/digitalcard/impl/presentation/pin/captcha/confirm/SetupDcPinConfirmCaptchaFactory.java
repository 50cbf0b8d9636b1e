/*
 * Static Dagger provision helper that calls SetupDcPinConfirmCaptchaModule.provideConfirmCaptcha;
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm;

import dagger.internal.Preconditions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class SetupDcPinConfirmCaptchaFactory implements dagger.internal.Factory {
    /**
     * Static entry that returns the module binding.
     */
    public static CaptchaFactory proxyProvideConfirmCaptcha(ConfirmCaptchaProvider confirmCaptchaProvider) {
        return Preconditions.checkNotNullFromProvides(SetupDcPinConfirmCaptchaModule.INSTANCE.provideConfirmCaptcha(confirmCaptchaProvider));
    }
}
