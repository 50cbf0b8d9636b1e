/*
 * Retrofit suspend endpoints that create a payment order for a chosen bank and then remove it by
 * the identifier the create call returns.
 */
package ru.zalvovik.features.sbpbankslist.impl.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalvovik.features.sbpbankslist.impl.data.model.CreatePaymentOrderRequest
import ru.zalvovik.features.sbpbankslist.impl.data.model.CreatePaymentOrderResponse
import ru.zalvovik.model.api.ResponseResult

interface PaymentOrderApi {

    @POST("v1/paymentOrder")
    suspend fun createPaymentOrder(
        @Body createPaymentOrderRequest: CreatePaymentOrderRequest,
    ): ResponseResult<CreatePaymentOrderResponse>

    /**
     * The id goes into the URL path, and the reply carries no payload.
     */
    @POST("v1/paymentOrder/{paymentOrderId}/remove")
    suspend fun removePaymentOrder(
        @Path("paymentOrderId") paymentOrderId: Int,
    ): ResponseResult<Unit>

}
