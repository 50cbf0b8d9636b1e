/*
 * Declares the Retrofit endpoints for two parallel phone-based flows, registration and
 * authentication, each run in three steps: request a one-time code for a phone, confirm it to get
 * tokens, then set a PIN. The set-PIN calls take an Authorization header, so they need the access
 * token from the confirm step first. Every call sends the device id and an optional captcha
 * answer, and Retrofit leaves out a header whose value is null.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.data.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import ru.zalvovik.features.aida.setuppin.impl.auth.data.model.AuthByOtpConfirmRequest
import ru.zalvovik.features.aida.setuppin.impl.auth.data.model.AuthSetPinRequest
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.request.OtpRequest
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.response.OtpResponse
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.response.TokensResponse
import ru.zalvovik.features.aida.setuppin.impl.registration.data.model.RegistrationByOtpConfirmRequest
import ru.zalvovik.features.aida.setuppin.impl.registration.data.model.RegistrationSetPinRequest
import ru.zalvovik.model.api.ResponseResult

internal interface SetupPinApi {

    /**
     * Returns the OTP reply for the phone in the body; the authentication variant below uses the
     * same request and response types.
     */
    @POST("v1/sec/registration/byOtp/otp")
    suspend fun requestRegistrationOtp(
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String?,
        @Body request: OtpRequest,
    ): ResponseResult<OtpResponse>

    @POST("v1/sec/registration/byOtp/confirm")
    suspend fun confirmRegistrationByOtp(
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String?,
        @Body request: RegistrationByOtpConfirmRequest,
    ): ResponseResult<TokensResponse>

    /**
     * This call is under v2 while the others are under v1. The Authorization value is sent
     * verbatim, so the caller must supply any scheme prefix.
     */
    @POST("v2/sec/registration/setPin")
    suspend fun setRegistrationPin(
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String?,
        @Header("Authorization") accessTokenAidaV2: String,
        @Body request: RegistrationSetPinRequest,
    ): ResponseResult<TokensResponse>

    @POST("v1/sec/authentication/byOtp/otp")
    suspend fun requestAuthOtp(
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String?,
        @Body request: OtpRequest,
    ): ResponseResult<OtpResponse>

    /**
     * Mirrors the registration confirm call but takes its own request model; both return a
     * TokensResponse.
     */
    @POST("v1/sec/authentication/byOtp/confirm")
    suspend fun confirmAuthByOtp(
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String?,
        @Body request: AuthByOtpConfirmRequest,
    ): ResponseResult<TokensResponse>

    @POST("v2/sec/authentication/setPin")
    suspend fun setAuthPin(
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String?,
        @Header("Authorization") accessTokenAidaV2: String,
        @Body request: AuthSetPinRequest,
    ): ResponseResult<TokensResponse>
}
