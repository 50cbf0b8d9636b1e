/*
 * Adds the SDK version header from the core SDK to each outgoing request, but only when that value
 * is non-null; otherwise the request is left unchanged.
 */
package ru.zalvovik.mobile.core.httpclient.interceptor

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk

/**
 * Добавляет заголовок SDK version в запросы.
 */
class SendSdkVersionInterceptor : Interceptor {
    override fun interceptRequest(request: HttpRequestBuilder) {
        CommonZalvovikMobileCoreSdk.sdkVersionHeader?.let {
            request.header(X_SDK_VERSION_HEADER, it)
        }
    }
}
