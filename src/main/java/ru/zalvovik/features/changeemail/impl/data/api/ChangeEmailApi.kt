/*
 * Retrofit declaration of the POST call that sends a new email. The captcha answer travels in a
 * header, and Retrofit leaves that header out when the answer is null.
 */
package ru.zalvovik.features.changeemail.impl.data.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.zalvovik.features.changeemail.impl.data.model.ChangeEmailRequest
import ru.zalvovik.model.api.ResponseResult

internal interface ChangeEmailApi {
    @POST("v1/customer/changeEmail")
    suspend fun changeEmail(
        @Body request: ChangeEmailRequest,
        @Header("X-Captcha-Answer") answerCaptcha: String?
    ): ResponseResult<Unit>
}
