/*
 * isEnabled returns true unconditionally, so every check on it passes.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.period;

public abstract class PeriodFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
