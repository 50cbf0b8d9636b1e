/*
 * Retrofit description of the call that fetches the summary for one subscription payment.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.BaseResponse

internal interface PaymentSummaryApi {

    /**
     * paymentId fills the path segment; the X-Auth-Token header is left out of the request when
     * authToken is null.
     */
    @GET("subscription/{paymentId}/summary")
    suspend fun fetchSummary(
        @Path("paymentId") paymentId: String,
        @Header("X-Auth-Token") authToken: String?
    ): BaseResponse<PaymentSummary>
}
