package ru.zalvovik.features.aida.biometric

import javax.crypto.Cipher

/**
 * Public interface centralizing the logic for Bio authenticate flows
 */
interface BiometricAuthenticator {

    /**
     * Main Bio-authenticate entry point
     */
    suspend fun authenticate(pinCode: String, password: String)

    /**
     * Ciphers built by BiometricCrypto are bound to a key that requires user authentication before
     * use.
     */
    suspend fun authenticateCipher(cipher: Cipher): ByteArray?
}
