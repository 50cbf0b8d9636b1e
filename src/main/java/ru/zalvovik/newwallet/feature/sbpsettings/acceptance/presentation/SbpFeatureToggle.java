/*
 * Feature switch whose isEnabled check always returns true, leaving the SBP feature on.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation;

public abstract class SbpFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
