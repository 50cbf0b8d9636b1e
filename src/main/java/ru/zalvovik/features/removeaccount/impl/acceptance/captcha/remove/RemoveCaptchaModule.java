/*
 * Module singleton that binds RemoveCaptchaProvider to the CaptchaFactory interface.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public final class RemoveCaptchaModule {
    public static final RemoveCaptchaModule INSTANCE = new RemoveCaptchaModule();

    public final CaptchaFactory provideCaptcha(RemoveCaptchaProvider removeCaptchaProvider) {
        // Returns the same instance it receives, only widened.
        return removeCaptchaProvider;
    }
}
