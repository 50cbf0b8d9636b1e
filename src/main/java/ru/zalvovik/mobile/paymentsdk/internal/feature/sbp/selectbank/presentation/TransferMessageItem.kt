/*
 * Wraps a single transfer message text as an immutable value object.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation

internal data class TransferMessageItem(
    val message: String,
)
