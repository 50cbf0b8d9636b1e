package ru.zalvovik.features.aida.biometric

/**
 * Outcome of a biometric prompt: Success carries the encrypted or decrypted text.
 */
sealed class BiometricResult {
    data class Success(val data: String) : BiometricResult()
    data object Failure : BiometricResult()
    data object Cancelled : BiometricResult()
    data object UserCancelled : BiometricResult()
    data object Skipped : BiometricResult()
}
