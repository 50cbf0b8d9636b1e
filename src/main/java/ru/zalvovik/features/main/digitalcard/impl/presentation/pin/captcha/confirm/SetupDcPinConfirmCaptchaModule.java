/*
 * Singleton module that exposes ConfirmCaptchaProvider as a CaptchaFactory by returning the very
 * instance it receives.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public final class SetupDcPinConfirmCaptchaModule {
    public static final SetupDcPinConfirmCaptchaModule INSTANCE = new SetupDcPinConfirmCaptchaModule();

    public final CaptchaFactory provideConfirmCaptcha(ConfirmCaptchaProvider confirmCaptchaProvider) {
        return confirmCaptchaProvider;
    }
}
