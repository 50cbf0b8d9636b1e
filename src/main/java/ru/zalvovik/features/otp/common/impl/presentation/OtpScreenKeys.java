/*
 * Holds the fragment tag string in a static, non-final field, with the same value as
 * OtpScreenTags.
 */
package ru.zalvovik.features.otp.common.impl.presentation;

public abstract class OtpScreenKeys {

    public static String fragmentTag = "ru.zalvovik.features.otp.common.impl.presentation.c0";

}
