/*
 * Another mutable static string that holds the same captcha fragment class name.
 */
package ru.zalvovik.newwallet.feature.captcha.presentation;

public abstract class CaptchaFragmentLookup {
    public static String fragmentClassName = "ru.zalvovik.newwallet.feature.captcha.presentation.h0";
}
