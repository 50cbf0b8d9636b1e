/*
 * Singleton module whose two methods expose the V2 set-PIN captcha as a CaptchaFactory under a
 * plain binding and an Alt binding, each returning its argument unchanged.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.di;

import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2SetPinCaptchaImpl;
import ru.zalvovik.features.captcha.api.CaptchaFactory;

public final class CaptchaModule {

    public static final CaptchaModule INSTANCE = new CaptchaModule();

    public final CaptchaFactory provideAidaV2Captcha(AidaV2SetPinCaptchaImpl provider) {
        return provider;
    }

    public final CaptchaFactory provideAidaV2CaptchaAlt(AidaV2SetPinCaptchaImpl provider) {
        return provider;
    }
}
