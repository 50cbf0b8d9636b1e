/*
 * Retrofit suspend endpoints: one asks the server whether an unauthorized request needs a captcha,
 * and the other downloads a simple captcha image.
 */
package ru.zalvovik.features.captcha.impl.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.zalvovik.features.captcha.impl.data.model.IsCaptchaRequiredRequest
import ru.zalvovik.features.captcha.impl.data.model.IsCaptchaRequiredResponse
import ru.zalvovik.model.api.ResponseResult

internal interface CaptchaApi {

    @POST("v1/check/unauthorized/isRequired")
    suspend fun checkCaptchaRequired(
        @Body request: IsCaptchaRequiredRequest
    ): ResponseResult<IsCaptchaRequiredResponse>

    /**
     * Returns the raw Response so callers read the PNG bytes and check the status themselves.
     */
    @Headers("Accept: image/png", "Content-Type: image/png")
    @GET("v1/simpleCaptcha")
    suspend fun fetchSimpleCaptcha() : Response<ResponseBody>
}
