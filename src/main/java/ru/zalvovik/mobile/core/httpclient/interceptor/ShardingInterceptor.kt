/*
 * Rewrites the /pcapi/ path segment of outgoing requests into a shard-specific one. The shard is
 * chosen from the second digit of the current payment id that the core SDK supplies.
 */
package ru.zalvovik.mobile.core.httpclient.interceptor

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath

import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.utils.onlyDigits

/**
 * Добавляет суффикс шарда к пути /pcapi/ по второй цифре идентификатора платежа.
 */
class ShardingInterceptor : Interceptor {
    override fun interceptRequest(request: HttpRequestBuilder) {
        updateRequestIfNeed(request)
    }

    private fun updateRequestIfNeed(request: HttpRequestBuilder) {
        // Takes the character at index 1 of the digit string; getOrNull gives null when there are
        // fewer than two characters or when there is no id at all.
        val lastId = CommonZalvovikMobileCoreSdk.paymentIdProvider()
            ?.toString()
            ?.onlyDigits()
            ?.getOrNull(1)
        // Digits 0 and 1 leave the path unchanged and 9 maps to -s99; any other digit maps
        // directly, so '4' turns /pcapi/ into /pcapi-s4/.
        when (lastId) {
            '1' -> Unit
            '0' -> Unit
            '9' -> addSuffixToPcapi(request, "-s99")
            null -> Unit
            else -> addSuffixToPcapi(request, "-s$lastId")
        }
    }

    private fun addSuffixToPcapi(request: HttpRequestBuilder, suffix: String): HttpRequestBuilder {
        // Every occurrence is replaced; a path without /pcapi/ stays as it is.
        request.url.encodedPath = request.url.encodedPath.replace("/pcapi/", "/pcapi$suffix/")
        return request
    }
}
