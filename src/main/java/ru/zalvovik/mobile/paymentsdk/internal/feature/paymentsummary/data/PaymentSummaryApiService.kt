/*
 * Retrofit GET for one payment's summary: the id fills the path, X-Auth-Token is sent only when
 * non-null, and the body decodes as BaseResponse<PaymentSummary>.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

internal interface PaymentSummaryApiService {
    @GET("payment/{paymentId}/summary")
    suspend fun getSummary(
        @Path("paymentId") paymentId: String,
        @Header("X-Auth-Token") authToken: String? = null,
    ): BaseResponse<PaymentSummary>
}
