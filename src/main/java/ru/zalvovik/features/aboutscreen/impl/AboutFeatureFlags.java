/*
 * Reports the about feature as enabled; isEnabled returns true unconditionally.
 */
package ru.zalvovik.features.aboutscreen.impl;

public abstract class AboutFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
