/*
 * Feature switch for PIN setup. isEnabled always returns true.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.presentation;

public abstract class SetupPinFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
