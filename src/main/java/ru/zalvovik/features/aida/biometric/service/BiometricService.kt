/*
 * Decides whether biometric unlock can be used on this device with the data held in secure
 * storage, and passes clearing requests on to the storage manager and secure storage.
 */
package ru.zalvovik.features.aida.biometric.service

import android.content.Context
import androidx.biometric.BiometricManager
import ru.zalvovik.data.StorageManager
import ru.zalvovik.data.storage.security.SecureStorage

class BiometricService(
    private val context: Context,
    private val repository: StorageManager,
    private val secureStorage: SecureStorage
) {

    suspend fun clearBiometry() {
        repository.clearBiometryData()
    }

    suspend fun checkBiometryEnabled(): Boolean {
        // Each check returns false at the first failure, so later secure-storage calls run only
        // when every earlier one passed; true needs all five conditions.
        if (!isBiometryAvailable()) return false

        if (!secureStorage.getPassword()) return false
        if (!secureStorage.removePin()) return false

        val securityString = secureStorage.clearSecurityData()

        if (securityString.isNullOrBlank()) return false

        val reinitPinCode = secureStorage.getPinCode()

        if (reinitPinCode.isNullOrBlank()) return false

        return true
    }

    /**
     * Only BIOMETRIC_SUCCESS for the strong authenticator class counts; other statuses, such as no
     * hardware or nothing enrolled, give false.
     */
    fun isBiometryAvailable() =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    suspend fun clearSecureStorage() {
        secureStorage.setPassword(null)
    }
}
