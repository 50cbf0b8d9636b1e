/*
 * Component contract that fills a CaptchaFragment's injected members.
 */
package ru.zalvovik.features.captcha.impl.presentation;

public interface CaptchaFragmentInjector {

    void injectFragment(CaptchaFragment fragment);
}
