/*
 * Declares the Retrofit endpoint that posts the account-removal request body and sends the captcha
 * answer as a header.
 */
package ru.zalvovik.features.removeaccount.impl.data

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.zalvovik.model.api.ResponseResult

internal interface RemoveAccountApi {

    @POST("v1/customer/remove")
    suspend fun removeAccount(
        @Body removeRequestBody: RemoveAccountRequest,
        @Header("X-Captcha-Answer") captchaAnswer: String,
    ): ResponseResult<Unit>
}
