/*
 * Retrofit service with one suspending call. It POSTs the purchase request as the body to
 * v2/payment/walletPurchaseC2bPull and returns the response wrapped in ResponseResult.
 */
package ru.zalvovik.features.c2b.summary.impl.data

import retrofit2.http.Body
import retrofit2.http.POST
import ru.zalvovik.features.c2b.summary.impl.data.model.PurchaseC2bRequest
import ru.zalvovik.features.c2b.summary.impl.data.model.PurchaseC2bResponse
import ru.zalvovik.model.api.ResponseResult

internal interface C2bSummaryApi {

    @POST("v2/payment/walletPurchaseC2bPull")
    suspend fun purchaseC2b(
        @Body request: PurchaseC2bRequest,
    ): ResponseResult<PurchaseC2bResponse>
}
