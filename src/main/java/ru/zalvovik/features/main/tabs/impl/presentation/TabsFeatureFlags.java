/*
 * Feature switch whose isFeatureEnabled returns true on every call.
 */
package ru.zalvovik.features.main.tabs.impl.presentation;

public abstract class TabsFeatureFlags {

    public static boolean isFeatureEnabled() {

        return true;
    }
}
