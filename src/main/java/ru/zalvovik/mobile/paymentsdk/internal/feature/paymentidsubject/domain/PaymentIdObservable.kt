/*
 * Read-only access to a nullable payment id, both its current value and a Flow of its changes.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentidsubject.domain

import kotlinx.coroutines.flow.Flow

internal interface PaymentIdObservable {
    val currentPaymentId: String?
    fun observePaymentId(): Flow<String?>
}
