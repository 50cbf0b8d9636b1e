// Stand-in for the SberPay SDK (spay.sdk, vendor-distributed): the members the app calls.
// The payment sheet itself is vendor code that is not part of this build: a payment ends with
// PaymentResult.Error, and SberPay counts as ready only when the bank app is installed.
package spay.sdk

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import spay.sdk.api.InitializationResult
import spay.sdk.api.PaymentResult
import spay.sdk.api.SPaySdkInitConfig
import spay.sdk.api.SdkReadyCheckResult

class SPaySdkApp private constructor() {

    @Volatile
    private var initConfig: SPaySdkInitConfig? = null

    fun initialize(context: Context, initConfig: SPaySdkInitConfig) {
        this.initConfig = initConfig
        initConfig.initializationResultCallback(InitializationResult.Success)
    }

    fun isReadyForSPaySdk(context: Context, callback: (SdkReadyCheckResult) -> Unit) {
        callback(
            when {
                initConfig == null -> SdkReadyCheckResult.NotReady("SDK is not initialized")
                isBankAppInstalled(context) -> SdkReadyCheckResult.Ready
                else -> SdkReadyCheckResult.NotReady("Bank app is not installed")
            }
        )
    }

    fun payWithBankInvoiceId(
        activity: Activity,
        apiKey: String,
        merchantLogin: String,
        bankInvoiceId: String,
        orderNumber: String,
        appPackageName: String,
        callback: (PaymentResult) -> Unit,
    ) {
        callback(PaymentResult.Error("SberPay payment sheet is not available"))
    }

    private fun isBankAppInstalled(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(BANK_APP_PACKAGE, 0)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }

    companion object {
        private const val BANK_APP_PACKAGE = "ru.sberbankmobile"
        private val instance = SPaySdkApp()

        @JvmStatic
        fun getInstance(): SPaySdkApp = instance
    }
}
