/*
 * Static provision hook that exposes RemoveCaptchaProvider as a CaptchaFactory by routing it
 * through RemoveCaptchaModule.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove;

import dagger.internal.Preconditions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class RemoveCaptchaFactory implements dagger.internal.Factory {
    public static CaptchaFactory provideCaptcha(RemoveCaptchaProvider removeCaptchaProvider) {
        // checkNotNullFromProvides fails the provision rather than let a null factory through.
        return Preconditions.checkNotNullFromProvides(RemoveCaptchaModule.INSTANCE.provideCaptcha(removeCaptchaProvider));
    }
}
