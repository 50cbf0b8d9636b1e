/*
 * Feature switch for the phone picker; isEnabled always returns true.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation;

public abstract class PhonePickerFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
