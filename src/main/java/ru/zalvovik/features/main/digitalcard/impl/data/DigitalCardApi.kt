/*
 * Declares the Retrofit endpoints for the digital card: a GET reads card info, and two POSTs issue
 * a card and set its PIN. Each call suspends and wraps its payload in ResponseResult.
 */
package ru.zalvovik.features.main.digitalcard.impl.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import ru.zalvovik.data.model.InfoDigitalCardResponse
import ru.zalvovik.features.main.digitalcard.impl.issue.data.IssueResponse
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.model.SetPinCodeDcDto
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.model.SetPinCodeDcRequest
import ru.zalvovik.model.api.ResponseResult

internal interface DigitalCardApi {
    @GET("v2/digitalCard/info")
    suspend fun getInfo(): ResponseResult<InfoDigitalCardResponse>

    @POST("v1/digitalCard/issue")
    suspend fun issueCard(): ResponseResult<IssueResponse>

    /**
     * The captcha answer goes in the X-Captcha-Answer header beside the body, so a caller needs it
     * before calling.
     */
    @POST("v1/digitalCard/setPin")
    suspend fun setPin(
        @Body requestBody: SetPinCodeDcRequest,
        @Header("X-Captcha-Answer") captchaAnswer: String
    ): ResponseResult<SetPinCodeDcDto>
}
