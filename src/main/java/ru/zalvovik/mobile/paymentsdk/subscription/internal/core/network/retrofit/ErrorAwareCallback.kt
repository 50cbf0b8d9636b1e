/*
 * Wraps a Retrofit callback and sits between the network call and the delegate. It inspects each
 * HTTP-successful body, and the captcha flag it reports comes from the response headers rather
 * than the body. Transport failures go straight to the delegate's onFailure. Non-2xx responses,
 * bodies of other types (including a null body) and BaseResponse statuses other than "error" reach
 * the delegate's onResponse untouched.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.retrofit

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.error.ApiException

/**
 * Turns a successful response whose body is a BaseResponse of type "error" into onFailure with
 * ApiException. Every other response passes through unchanged.
 */
internal class ErrorAwareCallback<T>(
    private val delegate: Callback<T>
) : Callback<T> {
    override fun onFailure(call: Call<T>, t: Throwable) {
        delegate.onFailure(call, t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Retrofit leaves body() null for non-2xx responses, so there is nothing to inspect and
        // the response is forwarded as is.
        if (!response.isSuccessful) {
            delegate.onResponse(call, response)
            return
        }
        // A null body matches no type check and takes the else branch.
        when (val responseBody = response.body()) {
            is BaseResponse<*> -> {
                when (responseBody.status) {
                    "error" -> {
                        (responseBody.error ?: ErrorResponse(description = responseBody.status)).run {
                            // needCaptcha is true only when the header value is exactly "true". A
                            // missing header or a value like "TRUE" gives false.
                            delegate.onFailure(
                                call, ApiException(
                                    message = description,
                                    errorCode = errorCode,
                                    errorData = errorResponseData,
                                    constraintViolations = constraintViolations,
                                    needCaptcha = response.headers()["x-is-captcha-required"] == "true"
                                )
                            )
                        }
                    }
                    else -> delegate.onResponse(call, response)
                }
            }
            else -> {
                delegate.onResponse(call, response)
            }
        }
    }
}
