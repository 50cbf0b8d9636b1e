/*
 * Declares the Retrofit suspend endpoints for buying a good. They fetch a good's info and
 * calculate its fee, both keyed by the channel in the path, and pay from the wallet. Every
 * response comes wrapped in ResponseResult.
 */
package ru.zalvovik.features.goods.purchase.impl.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalvovik.features.goods.purchase.impl.data.model.GoodFeeRequestDto
import ru.zalvovik.features.goods.purchase.impl.data.model.GoodFeeResponseDto
import ru.zalvovik.features.goods.purchase.impl.data.model.GoodInfoDto
import ru.zalvovik.features.goods.purchase.impl.data.model.GoodPaymentIdRequestDto
import ru.zalvovik.features.goods.purchase.impl.data.model.GoodPaymentIdResponseDto
import ru.zalvovik.model.api.ResponseResult

internal interface GoodPurchaseApi {

    /**
     * Retrofit URL-encodes goodChannel by default before placing it in the {good} segment.
     */
    @GET("v1/purchase/{good}")
    suspend fun getGoodInfo(
        @Path("good") goodChannel: String,
    ): ResponseResult<GoodInfoDto>

    @POST("v1/purchase/{good}/fee/calculate")
    suspend fun calculateFee(
        @Path("good") goodChannel: String,
        @Body requestDto: GoodFeeRequestDto,
    ): ResponseResult<GoodFeeResponseDto>

    /**
     * Unlike the other two calls, this one has no channel in the path and sits under the v2
     * prefix.
     */
    @POST("v2/payment/walletPurchase")
    suspend fun payByWallet(
        @Body requestDto: GoodPaymentIdRequestDto,
    ): ResponseResult<GoodPaymentIdResponseDto>
}
