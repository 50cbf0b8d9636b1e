/*
 * Holds what the operator-selection screen renders. The selected channel is derived from the
 * checked flags rather than stored separately.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal data class MobileWithdrawalSelectOperatorViewState(
    val purchaseChannels: List<PurchaseChannelViewState>,
    val paymentInfoViewState: PaymentInfoViewState?,
    val hasAnnouncements: Boolean,
    val showAnnouncements: Boolean,
    val announcements: String,
    val isNextButtonEnabled: Boolean,
) {
    /**
     * Returns the first checked entry, or null when none is checked.
     */
    val selectedPurchaseChannel: PurchaseChannelViewState?
        get() = purchaseChannels.find { it.isChecked }

    fun copyWithSelectedPurchaseChannel(purchaseChannel: PurchaseChannelViewState): MobileWithdrawalSelectOperatorViewState {
        return copy(
            purchaseChannels = purchaseChannels.map {
                // Matching is by channel equality, not by view-state identity, so entries that
                // hold equal channels are all checked together.
                it.copyWithIsCheckedState(it.purchaseChannel == purchaseChannel.purchaseChannel)
            }
        )
    }
}
