/*
 * Retrofit contract that asks for one payment's fees for a given amount, posting a
 * FeesByAmountRequest and getting back a BaseResponse that wraps FeesByAmount.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.domain.FeesByAmount

internal interface FeesServiceApi {

    /**
     * paymentId is placed into the URL path segment.
     */
    @POST("payment/{paymentId}/fees/byAmount")
    suspend fun getFeesByAmount(@Path("paymentId") paymentId: String, @Body request: FeesByAmountRequest): BaseResponse<FeesByAmount>
}
