/*
 * isEnabled returns true unconditionally, so every check on it passes.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
