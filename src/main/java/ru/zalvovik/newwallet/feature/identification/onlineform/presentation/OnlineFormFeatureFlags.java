/*
 * Reports the online form feature as on; isEnabled always returns true.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.presentation;

public abstract class OnlineFormFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
