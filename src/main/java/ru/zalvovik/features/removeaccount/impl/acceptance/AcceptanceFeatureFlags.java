/*
 * Feature switch that reports the acceptance screen as enabled on every call.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance;

public abstract class AcceptanceFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
