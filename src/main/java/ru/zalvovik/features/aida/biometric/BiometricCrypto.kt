/*
 * Encrypts and decrypts strings with one AES/GCM key kept in the Android keystore under the alias
 * "secret". A caller gets a cipher from createEncryptCipher or createDecryptCipher, then passes it
 * to encryptData or decryptData; encryption returns the ciphertext with its IV, and
 * createDecryptCipher needs that IV back. Each step returns a Result instead of throwing, and most
 * failures go to CrashReporter. A failure in decryptData or createDecryptCipher deletes the key
 * entry, so the next secretKey call generates a new key and older ciphertext can no longer be
 * decrypted.
 */
package ru.zalvovik.features.aida.biometric

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import ru.zalvovik.wallet.crashlytics.CrashReporter

object BiometricCrypto {
    const val BLOCK_SIZE = 8

    /**
     * Loaded on first access, then shared by every method here.
     */
    val keyStore: KeyStore by lazy { loadKeyStore() }

    fun loadKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        return keyStore
    }

    fun decryptData(encrypted: ByteArray, cipher: Cipher): Result<String> {
        val result = runCatching { String(cipher.doFinal(encrypted), Charset.forName("UTF-8")) }
        result.exceptionOrNull()?.let { error ->
            keyStore.deleteEntry("secret")
            CrashReporter.INSTANCE.recordException(error)
        }
        return result
    }

    fun encryptData(encrypted: String, cipher: Cipher): Result<EncryptedData> {
        val result = runCatching {
            val ciphertext = cipher.doFinal(encrypted.toByteArray(Charset.forName("UTF-8")))
            // Read after doFinal: since no IV was passed to init, the cipher chose a fresh one
            // when it was initialized.
            EncryptedData(ciphertext, cipher.iv)
        }
        result.exceptionOrNull()?.let { CrashReporter.INSTANCE.recordException(it) }
        return result
    }

    fun createCipher(): Cipher = Cipher.getInstance("AES/GCM/NoPadding")

    fun createDecryptCipher(iv: ByteArray): Result<Cipher> {
        val result = runCatching {
            val cipher = createCipher()
            val key = secretKey().getOrThrow()
            // Sets a 128-bit tag length; iv must be the one returned with the ciphertext, or
            // doFinal fails.
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
            cipher
        }
        result.exceptionOrNull()?.let { error ->
            if (error !is KeyPermanentlyInvalidatedException) {
                CrashReporter.INSTANCE.recordException(error)
            }
            keyStore.deleteEntry("secret")
        }
        return result
    }

    fun createEncryptCipher(): Result<Cipher> {
        val result = runCatching {
            val cipher = createCipher()
            initCipher(cipher, secretKey().getOrThrow())
            cipher
        }
        result.exceptionOrNull()?.let { CrashReporter.INSTANCE.recordException(it) }
        return result
    }

    /**
     * Returns the stored AES key, generating one that requires user authentication if none exists.
     */
    fun secretKey(): Result<SecretKey> = runCatching {
        (keyStore.getKey("secret", null) as? SecretKey) ?: run {
            val spec = KeyGenParameterSpec.Builder("secret", 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .setUserAuthenticationRequired(true)
                .build()
            val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            generator.init(spec)
            generator.generateKey()
        }
    }

    /**
     * Initializes the cipher for encryption; an invalidated key is deleted and replaced.
     */
    fun initCipher(cipher: Cipher, key: SecretKey) {
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } catch (e: KeyPermanentlyInvalidatedException) {
            CrashReporter.INSTANCE.recordException(e)
            keyStore.deleteEntry("secret")
            // Runs once: secretKey finds no entry now and generates a new key; a further failure
            // propagates to the caller's runCatching.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey().getOrThrow())
        }
    }
}
