/*
 * isEnabled always returns true, so nothing is gated by it.
 */
package ru.zalvovik.features.main.wallet.impl;

public abstract class WalletFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
