/*
 * Retrofit declarations of the three withdrawal endpoints, each scoped by the payment id in the
 * path and each returning its DTO inside BaseResponse.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

internal interface MobileWithdrawalServiceApi {

    /**
     * The channel is sent as a query parameter, for example channel=abc gives
     * payment/{id}/fees?channel=abc.
     */
    @GET("payment/{paymentId}/fees")
    suspend fun getPaymentFees(
        @Path("paymentId") paymentId: String,
        @Query("channel") channel: String
    ): BaseResponse<FeesResponse>

    @GET("payment/{paymentId}/purchaseChannels")
    suspend fun getPurchaseChannels(
        @Path("paymentId") paymentId: String
    ): BaseResponse<PurchaseChannelsResponse>

    /**
     * POST with the request object sent as the body.
     */
    @POST("payment/{paymentId}/otpIsRequired")
    suspend fun isOtpRequired(
        @Path("paymentId") paymentId: String,
        @Body request: OtpIsRequiredRequest
    ): BaseResponse<OtpRequiredResponse>
}
