/*
 * Reports gate that is hard-wired on, since isEnabled always returns true.
 */
package ru.zalvovik.features.reports.impl.presentation;

public abstract class ReportsFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
