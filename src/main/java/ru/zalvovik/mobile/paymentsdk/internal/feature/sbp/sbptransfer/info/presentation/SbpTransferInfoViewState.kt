/*
 * Holds the render state for the transfer-info screen: resource ids, the info rows, a progress
 * flag and the logo flag.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem

internal data class SbpTransferInfoViewState(
    val title: Int,
    val appBarIcon: Int,
    val paymentInfoItems: List<PaymentInfoItem>,
    val mainButtonTitle: Int,
    val isProgress: Boolean,
    val showSbpLogo: Boolean
)
