/*
 * Retrofit declaration of one POST call that sends a PamRequest for the payment in the path and
 * gets a PamResponse wrapped in BaseResponse.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pam.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

internal interface PamNetworkApiService {

    @POST("payment/{paymentId}/pamOfSbp")
    suspend fun pamOfSbp(
        @Path("paymentId") paymentId: String,
        @Body pamRequest: PamRequest,
    ): BaseResponse<PamResponse>
}
