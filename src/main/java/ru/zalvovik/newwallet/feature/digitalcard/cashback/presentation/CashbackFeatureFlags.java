/*
 * Feature switch; isEnabled returns true unconditionally, whatever the state.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation;

public abstract class CashbackFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
