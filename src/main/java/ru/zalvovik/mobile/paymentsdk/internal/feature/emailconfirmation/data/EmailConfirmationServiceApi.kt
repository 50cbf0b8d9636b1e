/*
 * Retrofit declarations for the email-confirmation calls. Both are POSTs under the payment path
 * and accept an optional grant-token header.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse

internal interface EmailConfirmationServiceApi {

    /**
     * The repository unwraps this BaseResponse into SendMessageResponse.
     */
    @POST("payment/{paymentId}/confirmation/sendEmailCode")
    suspend fun sendEmailCode(
        @Path("paymentId") paymentId: String,
        @Header("X-CUP-EmailChangeGrantToken") emailChangeGrantToken: String? = null,
        @Body body: SendEmailCodeRequest
    ): BaseResponse<SendMessageResponse>


    /**
     * This single endpoint serves every step; the body's step field selects the action. Because
     * the header parameter comes last, positional callers can leave it out.
     */
    @POST("payment/{paymentId}/email/confirmation")
    suspend fun emailConfirmation(
        @Path("paymentId") paymentId: String,
        @Body body: EmailConfirmationRequest,
        @Header("X-CUP-EmailChangeGrantToken") emailChangeGrantToken: String? = null
    ): BaseResponse<Unit>

}
