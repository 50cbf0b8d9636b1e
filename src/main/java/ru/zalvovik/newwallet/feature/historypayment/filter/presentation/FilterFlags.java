/*
 * Feature switch; isEnabled returns true with no condition checked.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation;

public abstract class FilterFlags {

    public static boolean isEnabled() {
        return true;
    }
}
