package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.pockets.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

/**
 * View state of an SberPay pocket item
 * @property pocketName Name of the pocket
 * @property isChecked Is this pocket checked
 */
internal data class SberPayPocketViewState(
    val pocketName: String,
    val isChecked: Boolean,
    val pocket: Pocket,
    val isLast: Boolean,
    val isFirst: Boolean
){
    /**
     * Copies this view state with new [isChecked] state if it is different from current one
     */
    fun copyWithIsCheckedState(isChecked: Boolean): SberPayPocketViewState {
        // Returns this same instance when the flag already matches, so unchanged items stay equal
        // by reference. Otherwise it returns a copy.
        return takeIf { it.isChecked == isChecked } ?: copy(isChecked = isChecked)
    }
}
