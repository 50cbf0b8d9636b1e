/*
 * Retrofit declaration of the single GET request that returns a payment's next action, wrapped in
 * BaseResponse. Only PaymentActionRepository calls it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.http.data

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.ActionDto

internal interface PaymentActionsApiService {

    /**
     * Nullable headers are left out when null. accessToken defaults to null and the repository
     * never supplies it.
     */
    @GET("payment/{paymentId}/action")
    suspend fun actionPayment(
        @Path("paymentId") paymentId: String,
        @Header("X-Auth-Token") authToken: String? = null,
        @Header("X-CUP-GrantToken") grantToken: String?,
        @Header("X-CUP-AccessToken") accessToken: String? = null,
        @Header("X-CUP-EmailChangeGrantToken") emailChangeGrantToken: String? = null,
    ): BaseResponse<ActionDto>
}
