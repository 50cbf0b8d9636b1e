/*
 * Supplies a constant: provide takes no input and always returns true.
 */
package ru.zalvovik.features.captcha.impl.presentation;

public abstract class CaptchaKeyProvider {
    public static boolean provide() {
        return true;
    }
}
