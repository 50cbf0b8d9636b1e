/*
 * isEnabled always returns true, so nothing is gated by it.
 */
package ru.zalvovik.features.main.wallet.impl.components.balance;

public abstract class BalanceFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
