/*
 * Feature switch whose isEnabled returns true unconditionally.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period;

public abstract class PeriodFilterFlags {
    public static boolean isEnabled() {
        return true;
    }
}
