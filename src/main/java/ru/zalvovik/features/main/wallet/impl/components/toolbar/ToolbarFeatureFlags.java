/*
 * Toolbar feature switch; isEnabled returns true on every call.
 */
package ru.zalvovik.features.main.wallet.impl.components.toolbar;

public abstract class ToolbarFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
