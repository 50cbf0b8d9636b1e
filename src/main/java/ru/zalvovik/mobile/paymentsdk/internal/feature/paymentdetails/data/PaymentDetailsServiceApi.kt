/*
 * Retrofit interface that sends a GET to payment/{paymentId}/paymentDetails, with the ID put into
 * the path, and returns the list inside BaseResponse.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.data

import retrofit2.http.GET
import retrofit2.http.Path
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDetail

internal interface PaymentDetailsServiceApi {
    @GET("payment/{paymentId}/paymentDetails")
    suspend fun getPaymentDetails(
        @Path("paymentId") paymentId: String
    ): BaseResponse<List<PaymentDetail>>
}
