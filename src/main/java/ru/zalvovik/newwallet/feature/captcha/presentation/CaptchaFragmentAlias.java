/*
 * Holds the captcha fragment's class name in a mutable static string.
 */
package ru.zalvovik.newwallet.feature.captcha.presentation;

public abstract class CaptchaFragmentAlias {
    public static String fragmentClassName = "ru.zalvovik.newwallet.feature.captcha.presentation.h0";
}
