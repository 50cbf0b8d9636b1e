/*
 * Pairs a purchase channel with its checked state and its first/last position in the list.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain.PurchaseChannel

internal data class PurchaseChannelViewState(
    val isChecked: Boolean,
    val purchaseChannel: PurchaseChannel,
    val isFirst: Boolean,
    val isLast: Boolean,
) {

    /**
     * Returns the same instance when the flag already matches, so no new object is made for an
     * unchanged row.
     */
    fun copyWithIsCheckedState(isChecked: Boolean) = if (this.isChecked == isChecked) {
        this
    } else {
        copy(isChecked = isChecked)
    }
}
