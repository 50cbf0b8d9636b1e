/*
 * Stamps every outgoing request with a fixed X-Sdk-Version header before passing it down the
 * chain.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Интерцептор, добавляющий к запросам заголовок с версией SDK
 */
class SendSdkVersionInterceptor : Interceptor {

    companion object {
        internal const val X_SDK_VERSION_HEADER = "X-Sdk-Version"
        internal const val X_SDK_VERSION_HEADER_VALUE = "Android 0.126.0"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already has this header ends
        // up carrying two values.
        val requestBuilder = chain.request().newBuilder()
            .addHeader(X_SDK_VERSION_HEADER, X_SDK_VERSION_HEADER_VALUE)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
