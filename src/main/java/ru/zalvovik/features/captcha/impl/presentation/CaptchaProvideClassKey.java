package ru.zalvovik.features.captcha.impl.presentation;

/**
 * Names the same class as CaptchaBindsClassKey; change the two together.
 */
public abstract class CaptchaProvideClassKey {
    // Fully qualified name of the keyed class.
    public static String className = "ru.zalvovik.features.captcha.impl.presentation.r";
}
