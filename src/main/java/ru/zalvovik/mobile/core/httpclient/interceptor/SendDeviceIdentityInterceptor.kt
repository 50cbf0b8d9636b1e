/*
 * Copies the device identity from the core SDK into two request headers before sending; when the
 * provider returns null, the request goes out with neither header.
 */
package ru.zalvovik.mobile.core.httpclient.interceptor

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk

/**
 * Добавляет заголовок Device Identity в запросы.
 */
class SendDeviceIdentityInterceptor : Interceptor {
    override fun interceptRequest(request: HttpRequestBuilder) {
        CommonZalvovikMobileCoreSdk.deviceIdentityProvider()
            ?.let {
                request.header(X_DEVICE_IDENTITY_HEADER, it)
                request.header(X_CUP_DEVICE_IDENTITY_HEADER, it)
            }
    }
}
