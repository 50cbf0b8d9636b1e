/*
 * Feature switch; isEnabled returns true unconditionally, taking no input.
 */
package ru.zalvovik.newwallet.feature.digitalcard.load;

public abstract class LoadFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
