/*
 * isEnabled is static and returns true unconditionally; the class holds no state.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill;

public abstract class AutoRefillFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
