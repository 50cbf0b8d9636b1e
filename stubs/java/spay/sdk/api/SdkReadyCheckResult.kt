// Stand-in for the SberPay SDK (spay.sdk, vendor-distributed): the members the app calls.
package spay.sdk.api

/** Whether SberPay can be used on this device. */
sealed class SdkReadyCheckResult {
    object Ready : SdkReadyCheckResult()
    data class NotReady(val reason: String) : SdkReadyCheckResult()
}
