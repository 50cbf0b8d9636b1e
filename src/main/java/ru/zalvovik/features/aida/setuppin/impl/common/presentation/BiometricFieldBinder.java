/*
 * Assigns the given biometric helper into the fragment's biometricManager field, replacing any
 * earlier value.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.presentation;

import ru.zalvovik.features.aida.biometric.BiometricAuthHelper;

public abstract class BiometricFieldBinder {

    public static void bindBiometric(SetupPassCodeFragment fragment, BiometricAuthHelper biometricHelper) {
        fragment.biometricManager = biometricHelper;
    }

}
