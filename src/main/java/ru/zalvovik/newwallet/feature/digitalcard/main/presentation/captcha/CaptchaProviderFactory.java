/*
 * Dagger factory for the CaptchaFactory binding. It passes the TokenizationCaptchaProvider through
 * CaptchaProviderModule, and checkNotNullFromProvides throws if the module returns null.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public abstract class CaptchaProviderFactory implements Factory {

    public static CaptchaFactory create(TokenizationCaptchaProvider provider) {
        return Preconditions.checkNotNullFromProvides(CaptchaProviderModule.INSTANCE.provideCaptchaProvider(provider));
    }
}
