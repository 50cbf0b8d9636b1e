/*
 * Encrypts tokens with an RSA key pair held in the Android keystore under its own alias, creating
 * the pair if either half is missing. The output is plain Base64 of one RSA block, and decrypt
 * uses the private key stored under the same alias.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.encryptor

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64

import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Calendar
import java.util.GregorianCalendar

import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

internal class OldAndroidTokenEncryptor(private val context: Context) : TokenEncryptor {

    private fun createAsymmetricKeyPair(context: Context): KeyPair {
        val keyAlias = KEY_ALIAS
        val start = GregorianCalendar()
        val end = GregorianCalendar().apply {
            add(Calendar.YEAR, KEY_VALIDITY_PERIOD_IN_YEARS)
        }

        // Self-signed certificate with serial 1, valid from now for 20 years.
        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(keyAlias)
            .setSubject(X500Principal("CN=$keyAlias, OU=${context.packageName}"))
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(start.time)
            .setEndDate(end.time)
            .build()
        val kpGenerator = KeyPairGenerator
            .getInstance("RSA", ANDROID_KEYSTORE)
        kpGenerator.initialize(spec)

        return kpGenerator.generateKeyPair()
    }

    private fun getAsymmetricKeyPair(): KeyPair {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        val privateKey = keyStore.getKey(KEY_ALIAS, null) as PrivateKey?
        val publicKey = keyStore.getCertificate(KEY_ALIAS)?.publicKey
        // Both halves must exist, otherwise a new pair is generated, and tokens encrypted under
        // the previous key can no longer be decrypted.
        if (privateKey != null && publicKey != null) {
            return KeyPair(publicKey, privateKey)
        }

        return createAsymmetricKeyPair(context)
    }

    override fun encrypt(token: String): String {
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        val keyPair = getAsymmetricKeyPair()
        cipher.init(Cipher.ENCRYPT_MODE, keyPair.public)

        // PKCS#1 padding is randomized, so the same token encrypts differently each time. The
        // token must fit one block, for example at most 256 - 11 = 245 bytes with a 2048-bit key.
        // Base64.DEFAULT adds line breaks, which decode accepts.
        return Base64.encodeToString(
            cipher.doFinal(token.toByteArray()),
            Base64.DEFAULT
        )
    }

    override fun decrypt(encrypted: String): String {
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        val keyPair = getAsymmetricKeyPair()
        cipher.init(Cipher.DECRYPT_MODE, keyPair.private)

        // toByteArray in encrypt defaults to UTF-8, matching this decoding.
        return cipher
            .doFinal(Base64.decode(encrypted, Base64.DEFAULT))
            .toString(Charsets.UTF_8)
    }
}

private const val ANDROID_KEYSTORE = "AndroidKeyStore"

private const val KEY_VALIDITY_PERIOD_IN_YEARS = 20

private const val KEY_ALIAS = "zalvovik_secret_old_v2"

private const val CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding"
