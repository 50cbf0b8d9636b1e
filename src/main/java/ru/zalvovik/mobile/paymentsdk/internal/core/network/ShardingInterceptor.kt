/*
 * Rewrites each request's /pcapi/ path segment to a shard chosen from the current payment id,
 * which is read from PaymentIdSubject on every request.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentIdSubject

internal class ShardingInterceptor : Interceptor {

    /**
     * Replaces every /pcapi/ in the encoded path, so /pcapi/pay with suffix -s3 becomes
     * /pcapi-s3/pay, while paths without it stay as they are.
     */
    private fun addSuffixToPcapi(request: Request, suffix: String): Request {
        val url = request.url.newBuilder()
            .encodedPath(request.url.encodedPath.replace("/pcapi/", "/pcapi$suffix/"))
            .build()
        return request
            .newBuilder()
            .url(url)
            .build()
    }

    private fun updateRequestIfNeed(request: Request): Request {
        val paymentId = PaymentIdSubject.getCurrentPaymentId().orEmpty()
        // Takes the second character of the id's onlyDigits() form, which is null when there is no
        // id or the result is too short, leaving the request alone.
        val paymentIdShardingNumber = paymentId.onlyDigits().getOrNull(1)
        // Digits 0 and 1 keep the unsharded path, 9 maps to -s99, and any other digit such as 4
        // gives -s4.
        return when (paymentIdShardingNumber) {
            null -> request
            '1' -> request
            '0' -> request
            '9' -> addSuffixToPcapi(request, "-s99")
            else -> addSuffixToPcapi(request, "-s$paymentIdShardingNumber")
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val updatedRequest = updateRequestIfNeed(chain.request())
        return chain.proceed(updatedRequest)
    }
}
