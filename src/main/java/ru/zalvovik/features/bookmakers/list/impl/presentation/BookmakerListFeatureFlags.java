/*
 * A feature check with no inputs; isEnabled returns true unconditionally.
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation;

public abstract class BookmakerListFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
