/*
 * Singleton module that exposes CloseAllSessionsCaptchaProvider as the CaptchaFactory interface by
 * returning the same instance unchanged.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public final class CloseAllSessionsCaptchaModule {

    public static final CloseAllSessionsCaptchaModule INSTANCE = new CloseAllSessionsCaptchaModule();

    public final CaptchaFactory provideCaptcha(CloseAllSessionsCaptchaProvider provider) {
        return provider;
    }
}
