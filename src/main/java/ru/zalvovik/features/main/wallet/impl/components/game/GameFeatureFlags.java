/*
 * Game feature switch whose check unconditionally returns true.
 */
package ru.zalvovik.features.main.wallet.impl.components.game;

public abstract class GameFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
