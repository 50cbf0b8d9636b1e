/*
 * Binds TokenizationCaptchaProvider as the CaptchaFactory implementation by returning the given
 * provider itself. CaptchaProviderFactory calls it through the single INSTANCE.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha;

import ru.zalvovik.features.captcha.api.CaptchaFactory;

public final class CaptchaProviderModule {

    public static final CaptchaProviderModule INSTANCE = new CaptchaProviderModule();

    public final CaptchaFactory provideCaptchaProvider(TokenizationCaptchaProvider provider) {
        return provider;
    }
}
