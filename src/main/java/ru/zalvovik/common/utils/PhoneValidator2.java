package ru.zalvovik.common.utils;

public final class PhoneValidator2 {
    public static final PhoneValidator2 INSTANCE = new PhoneValidator2();

    public static boolean isValidPhone(String phone) {
        // Only digits are counted, so formatting is ignored. Any string with ten or more digits
        // passes, with no upper limit.
        return PhoneUtils.stripNonDigits(phone).length() >= 10;
    }
}
