/*
 * Feature switch that reports the reasons screen as enabled on every call.
 */
package ru.zalvovik.features.removeaccount.impl.reasons;

public abstract class ReasonsFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
