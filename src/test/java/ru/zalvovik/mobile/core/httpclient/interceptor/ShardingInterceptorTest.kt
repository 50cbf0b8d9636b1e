/*
 * Runs ShardingInterceptor directly on a bare request builder, with no client or server, and reads
 * back the rewritten path. Each case takes its payment id from the process-wide provider it sets.
 */
package ru.zalvovik.mobile.core.httpclient.interceptor

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.encodedPath
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk

/**
 * The payment id's second digit picks the backend shard: '0', '1' and none keep /pcapi/, '9' goes
 * to /pcapi-s99/, any other digit d to /pcapi-sd/.
 */
class ShardingInterceptorTest {

    private fun pathFor(paymentId: String?): String {
        // The provider is global state of CommonZalvovikMobileCoreSdk, so each call replaces
        // whatever an earlier case or test left there.
        CommonZalvovikMobileCoreSdk.paymentIdProvider = { paymentId }
        val request = HttpRequestBuilder().apply { url("http://localhost/pcapi/payment/1/summary") }
        ShardingInterceptor().interceptRequest(request)
        return request.url.encodedPath
    }

    @Test
    fun routesByTheSecondDigitOfThePaymentId() {
        assertEquals("/pcapi-s4/payment/1/summary", pathFor("1400"))
        // Only digits count: the dash is skipped, which makes 9 the second digit.
        assertEquals("/pcapi-s99/payment/1/summary", pathFor("1-900"))
        assertEquals("/pcapi/payment/1/summary", pathFor("1000"))
        assertEquals("/pcapi/payment/1/summary", pathFor("7100"))
        assertEquals("/pcapi/payment/1/summary", pathFor("7"))
        assertEquals("/pcapi/payment/1/summary", pathFor(null))
    }
}
