/*
 * Declares the Retrofit HTTP calls of sign-up: sending the SMS, finishing registration, auth, form
 * checks, customer info and captcha loading. Every call except getCaptcha returns a BaseResponse
 * wrapper. The calls tied to a payment send its id in the X-Payment-Id header.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.data.SignInRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.data.SignInResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse

/**
 * API вызовов http-запросов, связанных с регистрацией
 */
internal interface RegistrationApiService {

    /**
     * Sends no body, so the payment is identified by the header alone.
     */
    @POST("registration/sendMessage")
    suspend fun authSendMessage(@Header("X-Payment-Id") paymentId: String): BaseResponse<SendMessageResponse>

    @POST("registration/continue")
    suspend fun continueRegistration(
        @Header("X-Payment-Id") paymentIdHeader: String,
        @Body body: RegistrationRequest
    ): BaseResponse<Unit>

    @POST("auth")
    suspend fun auth(
        @Body body: SignInRequest,
        @Header("X-Payment-Id") paymentIdHeader: String
    ): BaseResponse<SignInResponse>

    @POST("registration/formValidation")
    suspend fun formValidation(@Body form: ValidateRegistrationFormRequest): BaseResponse<Unit>

    @GET("registration/customerInfo")
    suspend fun customerInfo(@Header("X-Payment-Id") paymentId: String): BaseResponse<CustomerInfo>

    /**
     * With encoded set, the endpoint string goes into the path unescaped, so its slashes still
     * split segments. The raw body is returned without a BaseResponse wrapper.
     */
    @GET("{endpoint}")
    suspend fun getCaptcha(@Path(value = "endpoint", encoded = true) endpoint: String): ResponseBody
}
