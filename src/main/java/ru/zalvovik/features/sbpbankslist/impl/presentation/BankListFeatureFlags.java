/*
 * Bank list feature switch: isEnabled returns true on every call.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation;

public abstract class BankListFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
