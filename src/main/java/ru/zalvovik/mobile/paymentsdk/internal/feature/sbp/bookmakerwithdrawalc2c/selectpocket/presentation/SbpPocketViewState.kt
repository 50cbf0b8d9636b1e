/*
 * One row of the pocket list: title, check flag, position flags and the pocket behind it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal data class SbpPocketViewState(
    val isFirst: Boolean,
    val isLast: Boolean,
    val pocketName: String,
    val isChecked: Boolean,
    val pocket: Pocket,
) {

    /**
     * Returns the same instance when the flag already matches, so copyWithIsCheckedState(true) on
     * a checked row gives back this.
     */
    fun copyWithIsCheckedState(isChecked: Boolean): SbpPocketViewState = when (this.isChecked == isChecked) {
        true -> this
        false -> copy(isChecked = isChecked)
    }

}
