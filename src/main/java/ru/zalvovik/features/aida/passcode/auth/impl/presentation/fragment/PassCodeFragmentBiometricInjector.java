/*
 * Static setter that stores a BiometricAuthHelper in PassCodeFragment's biometricManager field,
 * overwriting any earlier value.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment;

import ru.zalvovik.features.aida.biometric.BiometricAuthHelper;

/**
 * Sets the biometric dependency of {@link PassCodeFragment}.
 */
public abstract class PassCodeFragmentBiometricInjector {
    public static void injectBiometric(PassCodeFragment activity, BiometricAuthHelper manager) {
        activity.biometricManager = manager;
    }
}
