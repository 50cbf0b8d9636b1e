/*
 * Retrofit interface for a payment's pocket endpoints. Both suspend calls return their result
 * wrapped in BaseResponse.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

internal interface PocketsApiService {

    /**
     * The payment id fills the URL path segment.
     */
    @GET("payment/{paymentId}/pockets")
    suspend fun pockets(@Path("paymentId") paymentId: String): BaseResponse<PocketListResponse>

    /**
     * Sends an UnbindPocketRequest as the request body. The response carries no payload.
     */
    @POST("payment/{paymentId}/unbindPocket")
    suspend fun unbind(
        @Path("paymentId") paymentId: String,
        @Body unbindPocketRequest: UnbindPocketRequest,
    ): BaseResponse<Unit>
}
