/*
 * Retrofit endpoint that fetches the customer's card limits with a suspend GET, wrapping the
 * parsed CardLimitsResponse in a ResponseResult.
 */
package ru.zalvovik.features.cardlimits.impl.data.service

import retrofit2.http.GET
import ru.zalvovik.features.cardlimits.impl.data.model.CardLimitsResponse
import ru.zalvovik.model.api.ResponseResult

internal interface CardLimitsApi {
    @GET("v1/customer/limits")
    suspend fun getCardLimits(): ResponseResult<CardLimitsResponse>
}
