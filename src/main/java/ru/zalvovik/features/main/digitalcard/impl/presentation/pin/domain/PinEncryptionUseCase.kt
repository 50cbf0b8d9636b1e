/*
 * Wraps PinPublicKeyEncryptor so the PIN is encrypted on Dispatchers.Default rather than the
 * caller's thread; the encrypted string and any exception reach the caller unchanged.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.encrypt.PinPublicKeyEncryptor

class PinEncryptionUseCase(
    private val dataSource: PinPublicKeyEncryptor,
) {

    suspend fun encryptPin(pin: String): String = withContext(Dispatchers.Default) {
        dataSource.encrypt(pin)
    }
}
