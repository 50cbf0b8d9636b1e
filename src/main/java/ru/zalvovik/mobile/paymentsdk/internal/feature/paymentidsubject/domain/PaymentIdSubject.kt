/*
 * Process-wide singleton that keeps the nullable payment id in a StateFlow starting at null, so
 * readers get the latest value and collectors receive updates.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentidsubject.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal object PaymentIdSubject : PaymentIdObservable {

    private val paymentIdFlow = MutableStateFlow<String?>(null)

    override val currentPaymentId: String?
        get() = paymentIdFlow.value

    override fun observePaymentId(): Flow<String?> = paymentIdFlow

    fun setPaymentId(paymentId: String?) {
        // Assigning a value equal to the current one emits nothing, because StateFlow skips
        // duplicates.
        paymentIdFlow.value = paymentId
    }
}
