/*
 * isEnabled has no condition and returns true on every call.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback;

public abstract class CashbackFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
