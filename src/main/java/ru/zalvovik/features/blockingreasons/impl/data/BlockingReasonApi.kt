package ru.zalvovik.features.blockingreasons.impl.data

import retrofit2.http.f
import ru.zalvovik.model.api.ResponseResult

internal interface BlockingReasonApi {

    @f("v1/customer/blockingReason")
    suspend fun fetchBlockingReason(
    ): ResponseResult<BlockingReasonResponseDto>

    /**
     * The token is fetched from a v2 path, while the blocking reason uses v1.
     */
    @f("v2/verification/fendatia/token")
    suspend fun fetchFendatiaToken(
    ): ResponseResult<FendatiaTokenResponseDto>
}
