// Stand-in for the SberPay SDK (spay.sdk, vendor-distributed): the members the app calls.
package spay.sdk.api

/** Settings of SPaySdkApp.initialize; the callback receives the outcome. */
class SPaySdkInitConfig(
    val enableBnpl: Boolean = false,
    val stage: SPayStage = SPayStage.Prod,
    val initializationResultCallback: (InitializationResult) -> Unit = {},
)
