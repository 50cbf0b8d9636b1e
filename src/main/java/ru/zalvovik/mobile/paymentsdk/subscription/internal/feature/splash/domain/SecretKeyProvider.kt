package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain

import javax.crypto.spec.SecretKeySpec

/**
 * Key of [AesStringDecryptor]. The key material is not in the tree, so there is no key: the
 * decryptor's Cipher.init fails and nothing is decrypted.
 */
internal object SecretKeyProvider : () -> SecretKeySpec? {
    override fun invoke(): SecretKeySpec? = null
}
