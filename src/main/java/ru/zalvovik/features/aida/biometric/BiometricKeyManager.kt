/*
 * Implements BiometricAuthenticator over SecureStorage. It writes the PIN state and turns stored
 * security data into bytes.
 */
package ru.zalvovik.features.aida.biometric

import android.util.Base64
import javax.crypto.Cipher
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import ru.zalvovik.data.storage.security.SecureStorage

internal class BiometricKeyManager(private val storage: SecureStorage) : BiometricAuthenticator {

    override suspend fun authenticate(pinCode: String, password: String) {
        // The writes run concurrently, with no set order. One failing write does not cancel the
        // others.
        supervisorScope {
            joinAll(
                launch { storage.setPinEnabled(true) },
                launch { storage.setPinCode(pinCode) },
                launch { storage.setPassword(password) }
            )
        }
    }

    /**
     * The cipher is unused, and a null from storage gives null.
     */
    override suspend fun authenticateCipher(cipher: Cipher): ByteArray? =
        storage.clearSecurityData()?.let { Base64.decode(it, Base64.NO_WRAP) }
}
