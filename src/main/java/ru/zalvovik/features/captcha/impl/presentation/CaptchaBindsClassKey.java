package ru.zalvovik.features.captcha.impl.presentation;

/**
 * Names the same class as CaptchaProvideClassKey; change the two together.
 */
public abstract class CaptchaBindsClassKey {
    // Fully qualified name of the keyed class.
    public static String className = "ru.zalvovik.features.captcha.impl.presentation.r";
}
