/*
 * Declares the Retrofit endpoints for auto-refill: reading its info and disabling it under both v1
 * and v2, enabling and removing it under v2 only, and reading or setting limits under a separate
 * customer restriction path. Each call is a suspend function. Status and error come back inside a
 * ResponseResult wrapper that callers check themselves.
 */
package ru.zalvovik.features.autorefill.impl.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.zalvovik.features.autorefill.impl.data.AutoRefillInfoResponse
import ru.zalvovik.features.autorefill.impl.data.AutoRefillInfoV2Response
import ru.zalvovik.features.autorefill.impl.data.AutoRefillLimitResponse
import ru.zalvovik.features.autorefill.impl.data.AutoRefillLimitsRequest
import ru.zalvovik.model.api.ResponseResult

interface AutoRefillService {

    @GET("v1/autoRefill/info")
    suspend fun getInfoV1(): ResponseResult<AutoRefillInfoResponse>

    @GET("v2/autoRefill/info")
    suspend fun getInfoV2(): ResponseResult<AutoRefillInfoV2Response>

    @POST("v1/autoRefill/disable")
    suspend fun disableV1(): ResponseResult<Unit>

    @POST("v2/autoRefill/disable")
    suspend fun disableV2(): ResponseResult<Unit>

    @POST("v2/autoRefill/enable")
    suspend fun enableV2(): ResponseResult<Unit>

    @POST("v2/autoRefill/remove")
    suspend fun removeV2(): ResponseResult<Unit>

    /**
     * Sends the request as the HTTP body and returns the resulting limits in the same response
     * type that getLimits reads.
     */
    @POST("customer/userRestriction/v1/autorefill/set")
    suspend fun setLimits(@Body request: AutoRefillLimitsRequest): ResponseResult<AutoRefillLimitResponse>

    @GET("customer/userRestriction/v1/autorefill")
    suspend fun getLimits(): ResponseResult<AutoRefillLimitResponse>
}
