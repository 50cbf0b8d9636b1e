package ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove;

import dagger.internal.i;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class RemoveCaptchaFactory implements dagger.internal.d {
    public static CaptchaFactory provideCaptcha(RemoveCaptchaProvider removeCaptchaProvider) {
        // Static entry point that goes through the module singleton's provideCaptcha.
        return (CaptchaFactory) i.e(RemoveCaptchaModule.INSTANCE.provideCaptcha(removeCaptchaProvider));
    }
}
