/*
 * Declares the suspend Retrofit endpoints that start, restart, cancel and complete a payment;
 * Retrofit builds the implementation from these annotations. Every call returns a BaseResponse
 * with a Unit payload, so callers get only the response envelope.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

internal interface WebPaymentApiService {

    /**
     * The access token defaults to null, and Retrofit leaves a null header out of the request.
     */
    @POST("payment/{paymentId}/start/pocket")
    suspend fun startPocketPayment(
        @Path("paymentId") paymentId: String,
        @Body body: StartPocketRequest,
        @Header("X-CUP-AccessToken") accessToken: String? = null,
    ): BaseResponse<Unit>

    @POST("payment/{paymentId}/restart")
    suspend fun restartPayment(@Path("paymentId") paymentId: String): BaseResponse<Unit>

    @POST("payment/{paymentId}/start/digitalCard")
    suspend fun startDigitalCardPayment(
        @Path("paymentId") paymentId: String,
        @Body body: StartDigitalCardPaymentRequest,
    ): BaseResponse<Unit>

    @POST("payment/{paymentId}/cancel")
    suspend fun cancelPayment(@Path("paymentId") paymentId: String): BaseResponse<Unit>

    /**
     * The operation id is a Long and follows "complete" in the path, unlike the paymentId routes
     * above.
     */
    @POST("payment/complete/{operationId}")
    suspend fun completeOperation(
        @Path("operationId") operationId: Long,
        @Body completeOperationRequest: CompleteOperationRequest,
    ): BaseResponse<Unit>
}
