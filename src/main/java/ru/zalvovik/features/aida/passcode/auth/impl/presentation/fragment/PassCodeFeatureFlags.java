/*
 * Feature switch whose isEnabled returns true in every case.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment;

public abstract class PassCodeFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
