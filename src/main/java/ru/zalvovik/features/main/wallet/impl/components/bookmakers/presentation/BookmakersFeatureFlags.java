/*
 * isEnabled has no condition and returns true on every call.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation;

public abstract class BookmakersFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
