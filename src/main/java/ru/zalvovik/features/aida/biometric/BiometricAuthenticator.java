package ru.zalvovik.features.aida.biometric;

import javax.crypto.Cipher;

import kotlin.coroutines.Continuation;

/**
 * Public interface centralizing the logic for Bio authenticate flows
 */
public interface BiometricAuthenticator {

    /**
     * Main Bio-authenticate entry point
     */
    Object authenticate(
        String title,
        String subtitle,
        Continuation $completion
    );

    /**
     * Ciphers built by BiometricCrypto are bound to a key that requires user authentication before
     * use.
     */
    Object authenticateCipher(
        Cipher cipher,
        Continuation $completion
    );
}
