/*
 * Immutable display row pairing a title with styled description text and first/last position
 * flags.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation

import android.text.Spannable

internal data class PaymentDetailItem(
    val title: String,
    val description: Spannable,
    val isFirst: Boolean,
    val isLast: Boolean,
)
