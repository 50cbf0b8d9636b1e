/*
 * isEnabled has no condition and returns true on every call.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation;

public abstract class PeriodFilterFlags {
    public static boolean isEnabled() {
        return true;
    }
}
