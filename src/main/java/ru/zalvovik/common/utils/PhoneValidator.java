/*
 * Counts only digits, so "+7 (999) 123-45-67" with eleven digits passes.
 */
package ru.zalvovik.common.utils;

public final class PhoneValidator {
    public static final PhoneValidator INSTANCE = new PhoneValidator();

    public static boolean isValidPhone(String phone) {
        return PhoneUtils.stripNonDigits(phone).length() >= 10;
    }
}
