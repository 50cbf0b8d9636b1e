/*
 * Declares the Retrofit GET endpoint that loads SBP payment details for a payment, putting
 * paymentId into the URL path and wrapping the result in BaseResponse.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data

import retrofit2.http.GET
import retrofit2.http.Path

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

internal interface SbpPaymentDetailsApi {

    @GET("payment/{paymentId}/sbpPaymentDetails")
    suspend fun getSbpPaymentDetails(
        @Path("paymentId") paymentId: String
    ): BaseResponse<SbpPaymentDetails>
}
