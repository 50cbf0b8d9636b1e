/*
 * Retrofit interface for phone-based sign-in. requestOtp posts a phone number, and confirmOtp
 * posts that phone with an otp value to get back an access token and a registration string. Every
 * call sends the device id and an optional captcha answer as headers, and wraps the reply in
 * ResponseResult. Retrofit leaves out a header whose value is null.
 */
package ru.zalvovik.features.aida.welcome.impl.data

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeConfirmOtpRequest
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeConfirmOtpResponse
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeOtpRequest
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeOtpResponse
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeRequest
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeStatusResponse
import ru.zalvovik.model.api.ResponseResult

internal interface WelcomeDataSource {
    /**
     * Older identification endpoint, marked deprecated so callers get a compiler warning; it posts
     * a WelcomeRequest and yields a status response rather than a token.
     */
    @Deprecated("Deprecated endpoint")
    @POST("v1/sec/identification")
    suspend fun identify(
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String?,
        @Body request: WelcomeRequest,
    ): ResponseResult<WelcomeStatusResponse>

    @POST("v2/sec/authentication/byOtp/otp")
    suspend fun requestOtp(
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String?,
        @Body request: WelcomeOtpRequest,
    ): ResponseResult<WelcomeOtpResponse>

    /**
     * The reply's registration field is a plain string, which RegistrationStatus.parse can map to
     * a status.
     */
    @POST("v2/sec/authentication/byOtp/confirm")
    suspend fun confirmOtp(
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Captcha-Answer") captchaAnswer: String?,
        @Body request: WelcomeConfirmOtpRequest,
    ): ResponseResult<WelcomeConfirmOtpResponse>
}
