/*
 * Keeps an email-change grant token in memory and mirrors it, encrypted, in a private
 * shared-preferences file. The property is filled once at construction by reading and decrypting
 * the stored value. Each later assignment updates the in-memory field first and then writes the
 * encrypted form back, so reads never touch storage after startup.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import ru.zalvovik.mobile.paymentsdk.internal.core.encryptor.TokenEncryptor

private const val EMAIL_CHANGE_GRANT_TOKEN_KEY = "emailChangeGrantTokenV2"

internal class EmailConfirmationTokenStorage(
    private val tokenEncryptor: TokenEncryptor,
    context: Context,
) {

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences("zalvovik_storage", Context.MODE_PRIVATE)

    @Volatile
    var emailChangeGrantToken: String? = getDecryptedEmailChangeToken()
        set(value) {
            field = value
            storeEmailChangeGrantToken(value)
        }

    private fun getDecryptedEmailChangeToken(): String? {
        val token = sharedPrefs.getString(EMAIL_CHANGE_GRANT_TOKEN_KEY, null)
        // A missing, blank or undecryptable stored value all start the property as null, and the
        // stored entry is left as it was.
        return if (token.isNullOrBlank()) {
            null
        } else {
            try {
                tokenEncryptor.decrypt(token)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun storeEmailChangeGrantToken(token: String?) {
        // A null token or a failed encryption both write null, which removes the key from the
        // preferences.
        val encryptedEmailChangeToken = try {
            token?.let { tokenEncryptor.encrypt(it) }
        } catch (e: Throwable) {
            null
        }
        sharedPrefs.edit {
            putString(EMAIL_CHANGE_GRANT_TOKEN_KEY, encryptedEmailChangeToken)
        }
    }
}
