/*
 * Feature switch whose isEnabled returns true in every case.
 */
package ru.zalvovik.features.aida.registration.impl.presentation;

public abstract class RegistrationFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
