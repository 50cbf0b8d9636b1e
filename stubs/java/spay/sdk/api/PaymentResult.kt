// Stand-in for the SberPay SDK (spay.sdk, vendor-distributed): the members the app calls.
package spay.sdk.api

/** Outcome of a SberPay payment. */
sealed class PaymentResult {
    data class Success(val merchantError: String? = null) : PaymentResult()
    data class Processing(val merchantError: String? = null) : PaymentResult()
    data class Cancel(val merchantError: String? = null) : PaymentResult()
    data class Error(val merchantError: String?) : PaymentResult()
}
