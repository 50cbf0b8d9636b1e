/*
 * Feature switch; isEnabled returns true unconditionally.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform;

public abstract class OnlineFormFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
