/*
 * Exposes the biometric key manager as the BiometricAuthenticator API by returning the same
 * object, through one shared module instance.
 */
package ru.zalvovik.features.aida.biometric.di;

import ru.zalvovik.features.aida.biometric.BiometricAuthenticator;
import ru.zalvovik.features.aida.biometric.BiometricKeyManager;

public final class BiometricApiModule {
    public static final BiometricApiModule INSTANCE = new BiometricApiModule();

    public final BiometricAuthenticator provideBiometricAuthenticator(BiometricKeyManager keyManager) {
        return keyManager;
    }
}
