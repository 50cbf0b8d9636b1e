/*
 * Process-wide bus for PaymentLifecycle events that keeps no replay, so only collectors active at
 * emit time get an event.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal object PaymentLifecycleSubject {
    private val paymentStartedFlow = MutableSharedFlow<PaymentLifecycle>(extraBufferCapacity = 1)

    fun observe(): Flow<PaymentLifecycle> = paymentStartedFlow

    fun onPaymentLifecycleChanged(paymentLifecycle: PaymentLifecycle) {
        // tryEmit never suspends and its result is ignored, so an event is lost if the single
        // spare buffer slot is already taken.
        paymentStartedFlow.tryEmit(paymentLifecycle)
    }
}
