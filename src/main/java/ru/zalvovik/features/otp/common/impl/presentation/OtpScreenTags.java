/*
 * Holds the same fragment tag string as OtpScreenKeys, in a static, non-final field.
 */
package ru.zalvovik.features.otp.common.impl.presentation;

public abstract class OtpScreenTags {

    public static String fragmentTag = "ru.zalvovik.features.otp.common.impl.presentation.c0";

}
