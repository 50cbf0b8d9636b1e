/*
 * Declares a Retrofit endpoint that exchanges a PIN and a refresh token for a new access and
 * refresh token pair. The external id and device id go in headers.
 */
package ru.zalvovik.common.domain.customer.impl.data.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import ru.zalvovik.common.domain.customer.impl.data.model.AuthByPinRequest
import ru.zalvovik.common.domain.customer.impl.data.model.AuthByPinResponse
import ru.zalvovik.model.api.ResponseResult

internal interface AuthApi {

    @POST("v1/sec/authentication/byPin")
    suspend fun authByPin(
        @Header("X-Auth-Extid") extid: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String?,
        @Body request: AuthByPinRequest
    ): ResponseResult<AuthByPinResponse>
}
