/*
 * Encrypts tokens with an AES-256 GCM key kept in the Android keystore, created on first use under
 * its own alias. Each encrypt call gets a fresh IV from the cipher and writes it in Base64 before
 * the ciphertext, joined by a bracket, and decrypt splits the two back apart.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.encryptor

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import java.nio.charset.StandardCharsets
import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal class NewAndroidTokenEncryptor : TokenEncryptor {

    private val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }

    private fun getOrCreateSecretKey(): SecretKey? {
        val alias = KEY_ALIAS
        val keyStore = keyStore
        // Throws ClassCastException if the alias holds an entry that is not a secret key.
        if (keyStore.containsAlias(alias)) return (keyStore.getEntry(alias, null) as KeyStore.SecretKeyEntry).secretKey

        KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            setKeySize(KEY_SIZE_BITS)
        }.also {
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
                    .apply {
                        init(it.build())
                    }

            // The generated key is stored in the keystore under the alias, so later calls take the
            // branch above.
            return keyGenerator.generateKey()
        }
    }

    override fun encrypt(token: String): String {
        val secretKey = getOrCreateSecretKey()
        // No IV is passed, so the cipher generates one, which is read back from cipher.iv below.
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM).apply {
            init(Cipher.ENCRYPT_MODE, secretKey)
        }
        val encodedBytes =
            cipher.doFinal(token.toByteArray(StandardCharsets.UTF_8))

        return "${Base64.encodeToString(cipher.iv, Base64.NO_WRAP)}$IV_SEPARATOR${
            Base64.encodeToString(
                encodedBytes,
                Base64.NO_WRAP
            )
        }"
    }

    override fun decrypt(encrypted: String): String {
        val split = encrypted.split(IV_SEPARATOR)

        // Base64 never produces a bracket, so well-formed input splits into exactly the IV and the
        // ciphertext.
        require(split.size == 2) { "Invalid encrypted string format" }

        val iv = Base64.decode(split[0], Base64.DEFAULT)
        val encodedBytes = Base64.decode(split[1], Base64.DEFAULT)
        val secretKey = getOrCreateSecretKey()
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM).apply {
            // The tag length must match the 128 bits the ciphertext was sealed with, so a 3-byte
            // token arrives here as 3 + 16 = 19 bytes. A changed IV, ciphertext or key makes
            // doFinal throw.
            init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(GCM_AUTHENTICATION_TAG_LENGTH_BITS, iv))
        }

        return String(cipher.doFinal(encodedBytes), StandardCharsets.UTF_8)
    }
}

private const val ANDROID_KEYSTORE = "AndroidKeyStore"

private const val KEY_ALIAS = "zalvovik_secret_new_v2"

private const val CIPHER_ALGORITHM = "AES/GCM/NoPadding"

private const val GCM_AUTHENTICATION_TAG_LENGTH_BITS = 128

private const val KEY_SIZE_BITS = 256

private const val IV_SEPARATOR = "]"
