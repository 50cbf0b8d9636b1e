/*
 * Captcha feature switch; isEnabled always returns true.
 */
package ru.zalvovik.newwallet.feature.captcha.presentation;

public abstract class CaptchaFeatureFlags {
    
    public static boolean isEnabled() {
        return true;
    }
}
