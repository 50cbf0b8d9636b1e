/*
 * Declares the suspending Retrofit call that posts an AggregationRequest as the body to the
 * aggregation endpoint and returns the response wrapped with its status and error.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.data

import retrofit2.http.Body
import retrofit2.http.POST
import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.AggregationRequest
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.AggregationResponse

interface AggregationApi {

    @POST("v2/payment/aggregation")
    suspend fun fetchAggregation(@Body request: AggregationRequest): ResponseResult<AggregationResponse>

}
