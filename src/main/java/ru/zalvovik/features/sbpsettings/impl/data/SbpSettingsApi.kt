/*
 * Declares the Retrofit endpoints as suspend calls: two GETs read the payment order list and the
 * current default bank, and two POSTs set a default bank or confirm its deletion. Every call wraps
 * its body in ResponseResult, with Unit for both POSTs.
 */
package ru.zalvovik.features.sbpsettings.impl.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import ru.zalvovik.features.sbpsettings.impl.data.model.DefaultBankResponseDto
import ru.zalvovik.features.sbpsettings.impl.data.model.PaymentOrdersListResponseDto
import ru.zalvovik.features.sbpsettings.impl.data.model.SetDefaultBankRequestDto
import ru.zalvovik.model.api.ResponseResult

internal interface SbpSettingsApi {
    @GET("v1/paymentOrder/list")
    suspend fun fetchPaymentOrders(): ResponseResult<PaymentOrdersListResponseDto>

    @GET("v1/default-bank")
    suspend fun fetchDefaultBank(): ResponseResult<DefaultBankResponseDto>

    /**
     * Retrofit leaves out the X-Captcha-Answer header when captchaToken is null;
     * confirmDeleteDefaultBank sends its token the same way.
     */
    @POST("v1/default-bank/set")
    suspend fun setDefaultBank(
        @Header("X-Captcha-Answer")
        captchaToken: String?,
        @Body request: SetDefaultBankRequestDto,
    ): ResponseResult<Unit>

    @POST("v1/default-bank/delete/confirm")
    suspend fun confirmDeleteDefaultBank(
        @Header("X-Captcha-Answer")
        captchaToken: String?,
        @Body request: SetDefaultBankRequestDto,
    ): ResponseResult<Unit>
}
