/*
 * Declares Retrofit endpoints for ending sessions and reading the customer profile. One call
 * clears the current session using an Authorization header. Another clears all sessions using the
 * PIN, the refresh token and an optional captcha answer. The last fetches the profile and passes
 * no extra parameters.
 */
package ru.zalvovik.common.domain.customer.impl.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import ru.zalvovik.common.domain.customer.impl.data.model.CloseAllSessionsRequest
import ru.zalvovik.common.domain.customer.impl.data.model.LogoutRequest
import ru.zalvovik.common.domain.customer.impl.data.model.ProfileResult
import ru.zalvovik.model.api.ResponseResult

internal interface SessionApi {
    @POST("v1/sec/authentication/clear/current")
    suspend fun logoutCurrent(
        @Header("X-Device-Id") deviceId: String,
        @Header("Authorization") authorizationHeader: String,
        @Body request: LogoutRequest
    ): ResponseResult<Unit>

    /**
     * Unlike logoutCurrent, this call sends no Authorization header. The body carries the PIN and
     * refresh token instead.
     */
    @POST("v1/sec/authentication/clear/all")
    suspend fun logoutAll(
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String?,
        @Body request: CloseAllSessionsRequest
    ): ResponseResult<Unit>

    /**
     * As with the other endpoints here, the result comes wrapped in ResponseResult.
     */
    @GET("v1/customer")
    suspend fun getProfile(): ResponseResult<ProfileResult>
}
