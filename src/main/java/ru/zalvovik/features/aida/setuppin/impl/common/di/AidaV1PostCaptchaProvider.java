/*
 * Static provision entry for the main V1 post captcha binding. It delegates to
 * AidaV1Module.INSTANCE and runs Dagger's null check on the result.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.di;

import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1PostCaptchaImpl;
import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class AidaV1PostCaptchaProvider implements dagger.internal.Factory {
    public static CaptchaFactory provideAidaV1PostCaptcha(AidaV1PostCaptchaImpl provider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AidaV1Module.INSTANCE.provideAidaV1PostCaptcha(provider));
    }
}
