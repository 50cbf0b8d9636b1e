/*
 * Static provision entry for the alternate V2 captcha binding. It delegates to
 * CaptchaModule.INSTANCE and runs Dagger's null check on the result.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.di;

import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v2.setpin.AidaV2SetPinCaptchaImpl;
import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class AidaV2CaptchaAltProvider implements dagger.internal.Factory {
    public static CaptchaFactory provideAidaV2CaptchaAlt(AidaV2SetPinCaptchaImpl provider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CaptchaModule.INSTANCE.provideAidaV2CaptchaAlt(provider));
    }
}
