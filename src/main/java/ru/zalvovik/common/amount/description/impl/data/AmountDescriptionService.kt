/*
 * Declares the Retrofit endpoint that posts an AmountDescriptionRequest and returns the calculated
 * AmountDescriptionDto inside a ResponseResult.
 */
package ru.zalvovik.common.amount.description.impl.data

import retrofit2.http.Body
import retrofit2.http.POST

import ru.zalvovik.common.amount.description.impl.data.model.AmountDescriptionDto
import ru.zalvovik.common.amount.description.impl.data.model.AmountDescriptionRequest
import ru.zalvovik.model.api.ResponseResult

interface AmountDescriptionService {

    /**
     * The relative path resolves against the Retrofit base URL, and the suspend call must run
     * inside a coroutine.
     */
    @POST("v1/payment/amountDescription/calculate")
    suspend fun calculate(@Body request: AmountDescriptionRequest): ResponseResult<AmountDescriptionDto>
}
