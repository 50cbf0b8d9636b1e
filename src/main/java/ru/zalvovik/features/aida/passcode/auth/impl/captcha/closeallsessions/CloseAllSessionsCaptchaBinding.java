/*
 * Static DI provider that asks CloseAllSessionsCaptchaModule to expose a
 * CloseAllSessionsCaptchaProvider as a CaptchaFactory, and throws if the module returns null.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class CloseAllSessionsCaptchaBinding implements Factory {

    public static CaptchaFactory provideCaptcha(CloseAllSessionsCaptchaProvider provider) {
        return Preconditions.checkNotNullFromProvides(CloseAllSessionsCaptchaModule.INSTANCE.provideCaptcha(provider));
    }
}
