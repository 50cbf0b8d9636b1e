/*
 * Feature switch for the web game. isEnabled always returns true.
 */
package ru.zalvovik.features.web.impl.game;

public abstract class WebGameFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
