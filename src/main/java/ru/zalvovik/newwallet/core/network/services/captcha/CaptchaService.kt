package ru.zalvovik.newwallet.core.network.services.captcha

import io.reactivex.Single as p
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Captcha API
 */
@Deprecated("Superseded by the suspend variant or the features API")
interface CaptchaService {

    /**
     * Получает капчу.
     * @return тело ответа.
     */
    @GET("v1/simpleCaptcha")
    @Headers("Accept: image/png", "Content-Type: image/png")
    suspend fun fetchCaptchaImage(): Response<ResponseBody>

    /**
     * Получает капчу.
     * @return тело ответа.
     */
    @GET("v1/simpleCaptcha")
    @Headers("Accept: image/png", "Content-Type: image/png")
    fun fetchCaptchaImageRx(): p<Response<ResponseBody>>
}
