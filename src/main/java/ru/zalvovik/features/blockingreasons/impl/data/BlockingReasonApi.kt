/*
 * Retrofit suspend endpoints that fetch the customer's blocking reason and a verification token,
 * each reply wrapped in ResponseResult.
 */
package ru.zalvovik.features.blockingreasons.impl.data

import retrofit2.http.GET
import ru.zalvovik.model.api.ResponseResult

internal interface BlockingReasonApi {

    @GET("v1/customer/blockingReason")
    suspend fun fetchBlockingReason(
    ): ResponseResult<BlockingReasonResponseDto>

    @GET("v2/verification/fendatia/token")
    suspend fun fetchFendatiaToken(
    ): ResponseResult<FendatiaTokenResponseDto>
}
