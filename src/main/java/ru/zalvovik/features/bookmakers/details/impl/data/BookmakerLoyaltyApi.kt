/*
 * Retrofit interface that loads a bookmaker's loyalty data as a ResponseResult wrapping
 * LoyaltyDto.
 */
package ru.zalvovik.features.bookmakers.details.impl.data

import retrofit2.http.GET
import retrofit2.http.Path
import ru.zalvovik.features.bookmakers.details.impl.data.model.LoyaltyDto
import ru.zalvovik.model.api.ResponseResult

internal interface BookmakerLoyaltyApi {
    /**
     * The channel argument is substituted into the {merchantId} path segment.
     */
    @GET("v1/bookmaker/{merchantId}/loyalty")
    suspend fun fetchLoyalty(
        @Path("merchantId") channel: String,
    ): ResponseResult<LoyaltyDto>
}
