/*
 * Stories feature switch; isEnabled returns true on every call.
 */
package ru.zalvovik.features.main.wallet.impl.components.stories;

public abstract class StoriesFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
