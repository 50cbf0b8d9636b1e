/*
 * Declares Retrofit endpoints: one GET fetches a payment's details, and two POSTs send a document
 * request to the print-form or bill endpoint. All are suspend functions returning ResponseResult,
 * so callers run them inside a coroutine.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.zalvovik.features.main.history.impl.paymentdetails.data.model.PaymentDetailsResponse
import ru.zalvovik.features.main.history.impl.paymentdetails.data.model.SendDocumentRequest
import ru.zalvovik.model.api.ResponseResult

internal interface PaymentDetailsApi {

    @POST("v2/payment/sendPrintForm")
    suspend fun sendPrintForm(
        @Body documentsRequest: SendDocumentRequest
    ): ResponseResult<Unit>

    /**
     * For createdDate "X", paymentId "Y" and discriminator "Z", the request goes to
     * v2/payment/byCreatedDateAndPaymentId/X/Y/details?discriminator=Z.
     */
    @GET("v2/payment/byCreatedDateAndPaymentId/{createdDate}/{paymentId}/details")
    suspend fun getPaymentDetails(
        @Path("createdDate") createdDate: String,
        @Path("paymentId") id: String,
        @Query("discriminator") discriminator: String,
    ): ResponseResult<PaymentDetailsResponse>

    @POST("v2/payment/sendBill")
    suspend fun sendBill(
        @Body documentsRequest: SendDocumentRequest
    ): ResponseResult<Unit>
}
