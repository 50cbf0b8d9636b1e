/*
 * Injection contract that the captcha base fragment casts its generated component to.
 */
package ru.zalvovik.newwallet.feature.captcha.presentation;

public interface CaptchaInjector {
    void injectFragment(CaptchaFragment captchaFragment);
}
