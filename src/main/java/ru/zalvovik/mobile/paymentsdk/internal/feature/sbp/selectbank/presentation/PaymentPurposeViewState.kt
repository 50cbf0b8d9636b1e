/*
 * Wraps a single integer payment purpose value as an immutable view state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation

internal data class PaymentPurposeViewState(val paymentPurpose: Int)
