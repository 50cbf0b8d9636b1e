/*
 * Retrofit interface whose suspend call posts a SendPaymentMessageRequest, puts paymentIdPath into
 * the URL path and returns the SendMessageResponse wrapped in BaseResponse.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

internal interface SmsCodeServiceApi {

    @POST("payment/{paymentId}/confirmation/sendMessage")
    suspend fun sendMessage(
        @Path("paymentId") paymentIdPath: String,
        @Body sendPaymentMessageRequest: SendPaymentMessageRequest,
    ): BaseResponse<SendMessageResponse>
}
