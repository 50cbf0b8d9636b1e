/*
 * Reports the ESIA feature as on: isEnabled always returns true.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation;

public abstract class EsiaFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
