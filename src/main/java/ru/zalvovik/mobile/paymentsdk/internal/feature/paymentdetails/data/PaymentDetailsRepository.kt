/*
 * Fetches the detail list for the one payment ID given at construction and returns only the
 * response's data, without the BaseResponse wrapper.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.data

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDetail

internal class PaymentDetailsRepository(
    private val paymentId: String,
    private val legalInfoServiceApi: PaymentDetailsServiceApi
) {
    suspend fun getPaymentDetails(): List<PaymentDetail> =
        legalInfoServiceApi.getPaymentDetails(paymentId).responseData
}
