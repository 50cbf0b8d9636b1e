/*
 * Holds the pocket-selection screen's state. The selection is kept as the isChecked flag on each
 * pocket rather than as a separate field, and selectedPocket reads it back.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal data class SbpWithdrawViewState(
    val paymentInfoViewState: PaymentInfoViewState?,
    val pockets: List<SbpPocketViewState>,
    val hasAnnouncements: Boolean,
    val showAnnouncements: Boolean,
    val announcements: String
) {

    /**
     * Returns the first checked pocket, or null when none is checked.
     */
    val selectedPocket: SbpPocketViewState? get() = pockets.find { it.isChecked }

    fun copyWithSelectedPocket(pocket: SbpPocketViewState): SbpWithdrawViewState = copy(
        pockets = pockets.map { currentPocket ->
            currentPocket.copy(isChecked = currentPocket.pocket.pocketCode == pocket.pocket.pocketCode)
        }
    )

}
