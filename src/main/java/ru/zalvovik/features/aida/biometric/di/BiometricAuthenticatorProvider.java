/*
 * A static provider that asks the module singleton for the authenticator and, through Dagger's
 * Preconditions, fails on a null result instead of returning it.
 */
package ru.zalvovik.features.aida.biometric.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.aida.biometric.BiometricAuthenticator;
import ru.zalvovik.features.aida.biometric.BiometricKeyManager;

public abstract class BiometricAuthenticatorProvider implements Factory<BiometricAuthenticator> {
  public static BiometricAuthenticator provideBiometricAuthenticator(BiometricKeyManager keyManager) {
    return Preconditions.checkNotNullFromProvides(BiometricApiModule.INSTANCE.provideBiometricAuthenticator(keyManager));
  }
}
