/*
 * Declares the Retrofit endpoint that posts an email address to the backend and gets back a
 * ResponseResult with no payload.
 */
package ru.zalvovik.features.settings.impl.data

import retrofit2.http.Body
import retrofit2.http.POST
import ru.zalvovik.features.settings.impl.data.model.ConfirmEmailRequest
import ru.zalvovik.model.api.ResponseResult

interface SettingsApi {
    @POST("v1/customer/sendConfirmationEmail")
    suspend fun sendConfirmationEmail(
        @Body body: ConfirmEmailRequest
    ): ResponseResult<Unit>
}
