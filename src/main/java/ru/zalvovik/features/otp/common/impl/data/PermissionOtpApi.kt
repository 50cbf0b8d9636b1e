/*
 * Retrofit endpoint that requests a permission OTP, putting the resource into the path and the
 * captcha answer into a header.
 */
package ru.zalvovik.features.otp.common.impl.data

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalvovik.features.otp.common.impl.data.model.PermissionOtpResponse
import ru.zalvovik.model.api.ResponseResult

internal interface PermissionOtpApi {
    @POST("v1/sec/permission/{resource}/otp")
    suspend fun requestPermissionOtp(
        @Path(value = "resource") resource: String,
        @Header("X-Captcha-Answer") answer: String?,
    ): ResponseResult<PermissionOtpResponse>
}
