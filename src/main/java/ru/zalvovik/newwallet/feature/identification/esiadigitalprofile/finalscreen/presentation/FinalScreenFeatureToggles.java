/*
 * Always reports the final screen feature as enabled, with no condition consulted.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation;

public abstract class FinalScreenFeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
