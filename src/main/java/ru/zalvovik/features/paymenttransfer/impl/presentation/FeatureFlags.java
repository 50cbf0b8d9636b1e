/*
 * Reports a flag that returns true on every call.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
