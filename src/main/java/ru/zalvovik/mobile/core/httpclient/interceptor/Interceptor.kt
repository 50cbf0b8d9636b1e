/*
 * Request and response hooks with no-op defaults; implementations override only the side they
 * need.
 */
package ru.zalvovik.mobile.core.httpclient.interceptor

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

interface Interceptor {
    fun interceptRequest(request: HttpRequestBuilder) = Unit
    fun interceptResponse(response: HttpResponse) = Unit
}
