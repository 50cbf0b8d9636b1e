/*
 * Static provision entry for the alternate V1 confirm captcha binding. It delegates to
 * AidaV1Module.INSTANCE and passes the result through Dagger's null check, which throws if the
 * module returns null.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.di;

import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1ConfirmCaptchaImpl;
import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class AidaV1ConfirmCaptchaAltProvider implements dagger.internal.Factory {
    public static CaptchaFactory provideAidaV1ConfirmCaptchaAlt(AidaV1ConfirmCaptchaImpl provider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AidaV1Module.INSTANCE.provideAidaV1ConfirmCaptchaAlt(provider));
    }
}
