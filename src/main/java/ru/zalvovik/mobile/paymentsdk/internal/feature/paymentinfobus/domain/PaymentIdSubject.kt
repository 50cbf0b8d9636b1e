/*
 * Keeps the payment id in one process-wide StateFlow that starts at null; setPaymentId replaces
 * it, and collectors get the latest value.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal object PaymentIdSubject : PaymentIdObservable {
    private val paymentIdFlow = MutableStateFlow<String?>(null)

    override fun observePaymentId(): Flow<String?> = paymentIdFlow

    override fun getCurrentPaymentId(): String? = paymentIdFlow.value

    fun setPaymentId(paymentId: String) {
        paymentIdFlow.value = paymentId
    }
}
