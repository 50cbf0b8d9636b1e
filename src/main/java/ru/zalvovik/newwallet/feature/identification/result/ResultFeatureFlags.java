/*
 * Reports the result feature as on: isEnabled always returns true.
 */
package ru.zalvovik.newwallet.feature.identification.result;

public abstract class ResultFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
