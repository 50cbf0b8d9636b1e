/*
 * Shows a biometric prompt tied to a cipher and turns its outcome into BiometricResult callbacks.
 * The encrypt and decrypt builders both wrap showBiometricPrompt and use the cipher returned in
 * the authentication result. Encryption encrypts the PIN, Base64-encodes the ciphertext and IV,
 * and stores them through the BiometricAuthenticator. Decryption fetches bytes from it and
 * decrypts them. Both steps run in the fragment lifecycle's coroutine scope, so they stop if that
 * lifecycle is destroyed.
 */
package ru.zalvovik.features.aida.biometric

import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BiometricAuthHelper(private val cryptoManager: BiometricAuthenticator) {
    fun showBiometricPrompt(
        fragment: Fragment,
        cipher: Cipher,
        onAuthSucceeded: (BiometricPrompt.AuthenticationResult) -> Unit,
        onAuthError: (errorCode: Int, errString: CharSequence) -> Unit
    ): BiometricPrompt {
        // Callbacks run on the main executor of the fragment's context, and requireContext throws
        // if the fragment is not attached. onAuthenticationFailed is not overridden, so a rejected
        // attempt that leaves the prompt open reaches neither callback.
        val prompt = BiometricPrompt(
            fragment,
            ContextCompat.getMainExecutor(fragment.requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    onAuthError.invoke(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    onAuthSucceeded.invoke(result)
                }
            }
        )

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(fragment.getString(BiometryStrings.biometry_prompt_title))
            .setSubtitle(fragment.getString(BiometryStrings.biometry_prompt_subtitle))
            .setNegativeButtonText(fragment.getString(BiometryStrings.biometry_prompt_cancel))
            .build()

        // Authentication starts at once. The returned prompt lets the caller cancel it.
        prompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        return prompt
    }

    fun createDecryptPrompt(
        fragment: Fragment,
        cipher: Cipher,
        onError: (BiometricResult) -> Unit,
        onSuccess: (BiometricResult) -> Unit,
    ): BiometricPrompt {
        // If the result carries no cipher, neither onError nor onSuccess is called.
        return showBiometricPrompt(
            fragment = fragment,
            cipher = cipher,
            onAuthSucceeded = { authResult ->
                authResult.cryptoObject?.cipher?.let { cipher ->
                    fragment.lifecycle.coroutineScope.launch {
                        // The read runs on Dispatchers.IO, and the null check and decryption
                        // resume back on the lifecycle scope.
                        val encryptedData =
                            withContext(Dispatchers.IO) { cryptoManager.authenticateCipher(cipher) }
                        if (encryptedData == null) {
                            onError.invoke(BiometricResult.Failure)
                            return@launch
                        }
                        BiometricCrypto.decryptData(encryptedData, cipher)
                            .onSuccess { onSuccess.invoke(BiometricResult.Success(it)) }
                            .onFailure { onError.invoke(BiometricResult.Failure) }
                    }
                }
            },
            onAuthError = { errorCode, errString -> notifyCancelled(onError, errorCode, errString) }
        )
    }

    fun createEncryptPrompt(
        fragment: Fragment,
        cipher: Cipher,
        pinCode: String,
        onError: (BiometricResult) -> Unit,
        onSuccess: (BiometricResult) -> Unit
    ): BiometricPrompt {
        // The PIN is encrypted with the cipher returned by the prompt. A missing cipher reports
        // nothing, and a failed encryption reports Failure.
        return showBiometricPrompt(
            fragment = fragment,
            cipher = cipher,
            onAuthSucceeded = { authResult ->
                authResult.cryptoObject?.cipher?.let { cipher ->
                    val encryptedData =
                        BiometricCrypto.encryptData(pinCode, cipher).getOrNull()
                    if (encryptedData == null) {
                        onError.invoke(BiometricResult.Failure)
                    } else {
                        // NO_WRAP keeps each Base64 string on a single line with no line breaks.
                        val encryptedDataBase64 = Base64.encodeToString(encryptedData.ciphertext, Base64.NO_WRAP)
                        val ivBase64 = Base64.encodeToString(encryptedData.iv, Base64.NO_WRAP)
                        fragment.lifecycle.coroutineScope.launch {
                            // The Base64 ciphertext is stored as pinCode and the IV as password.
                            // onSuccess receives that ciphertext, not the PIN, only after storing
                            // finishes.
                            cryptoManager.authenticate(
                                pinCode = encryptedDataBase64,
                                password = ivBase64
                            )
                            onSuccess.invoke(BiometricResult.Success(encryptedDataBase64))
                        }
                    }
                }
            },
            onAuthError = { errorCode, errString -> onAuthErrorCode(onError, errorCode, errString) }
        )
    }

    /**
     * Used by the decrypt prompt: every error code, lockouts included, becomes Cancelled.
     */
    private fun notifyCancelled(
        onResult: (BiometricResult) -> Unit,
        @Suppress("UNUSED_PARAMETER") errorCode: Int,
        @Suppress("UNUSED_PARAMETER") errString: CharSequence
    ) {
        onResult.invoke(BiometricResult.Cancelled)
    }

    private fun onAuthErrorCode(
        onResult: (BiometricResult) -> Unit,
        errorCode: Int,
        @Suppress("UNUSED_PARAMETER") errString: CharSequence
    ) {
        // Used by the encrypt prompt: cancelling or pressing the negative button gives
        // UserCancelled, and any other code gives Failure.
        when (errorCode) {
            BiometricPrompt.ERROR_USER_CANCELED,
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> onResult.invoke(BiometricResult.UserCancelled)
            else -> onResult.invoke(BiometricResult.Failure)
        }
    }
}
