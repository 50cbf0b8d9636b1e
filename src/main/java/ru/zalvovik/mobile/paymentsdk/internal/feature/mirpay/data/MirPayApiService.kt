/*
 * Retrofit contract for two suspending MIR Pay POST calls on one payment, each wrapping its result
 * in BaseResponse.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

/**
 * API-контракт MIR Pay на стороне PSDK.
 */
internal interface MirPayApiService {

    /**
     * The paymentId argument fills the {paymentId} segment of the URL, and the request object
     * becomes the JSON body.
     */
    @POST("payment/{paymentId}/start/mirPay")
    suspend fun startMirPay(
        @Path("paymentId") paymentId : String,
        @Body request          : StartMirPayRequest,
    ): BaseResponse<Unit>

    @POST("payment/{paymentId}/startSession/mirPay")
    suspend fun startMirPaySession(
        @Path("paymentId") paymentId : String,
        @Body request          : StartMirPaySessionRequest,
    ): BaseResponse<MirPaySession>
}
