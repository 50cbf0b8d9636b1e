// Stand-in for the SberPay SDK (spay.sdk, vendor-distributed): the members the app calls.
package spay.sdk.api

/** Outcome of SPaySdkApp.initialize. */
sealed class InitializationResult {
    object Success : InitializationResult()
    data class ConfigError(val message: String?) : InitializationResult()
}
