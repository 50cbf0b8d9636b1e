/*
 * Display model for one detail block; isFirst and isLast mark its position in the list.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation

import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem

internal data class PaymentDetailViewState(
    val title: String,
    val description: List<PaymentDetailItem>,
    val isFirst: Boolean,
    val isLast: Boolean
)
