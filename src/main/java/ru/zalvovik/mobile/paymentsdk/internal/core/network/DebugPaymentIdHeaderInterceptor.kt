/*
 * Tags outgoing requests with the current payment id while
 * InternalPaymentProviderSdk.isMockAutotest is set, reading the id from the injected
 * PaymentIdObservable on every request; otherwise requests pass through untouched.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network

import okhttp3.Interceptor
import okhttp3.Response

import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentIdObservable

private const val PAYMENT_ID_HEADER = "X-Payment-Id"

/**
 * Дебажный интерцептор, добавляющий в запросы заголовок с id платежа при [InternalPaymentProviderSdk.isMockAutotest]
 */
internal class DebugPaymentIdHeaderInterceptor(
    private val paymentIdObservable: PaymentIdObservable,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // An X-Payment-Id header already set by the caller is kept and never overwritten.
        return if (InternalPaymentProviderSdk.isMockAutotest && chain.request().header(PAYMENT_ID_HEADER) == null) {
            val newRequest = chain.request().newBuilder()
                .header(PAYMENT_ID_HEADER, paymentIdObservable.getCurrentPaymentId() ?: "")
                .build()
            chain.proceed(newRequest)
        } else {
            chain.proceed(chain.request())
        }
    }
}
