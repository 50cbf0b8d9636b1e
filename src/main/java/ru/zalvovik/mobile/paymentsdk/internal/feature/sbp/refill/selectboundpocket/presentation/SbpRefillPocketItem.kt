/*
 * Holds one pocket row's display state: the pocket, its checked flag and whether the row is first
 * or last in the list.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal data class SbpRefillPocketItem(
    val pocket: Pocket,
    val isChecked: Boolean,
    val isFirst: Boolean,
    val isLast: Boolean
) {

    fun copyWithIsCheckedState(isChecked: Boolean): SbpRefillPocketItem {
        // When the flag is unchanged, this same instance is returned instead of a copy.
        return if (this.isChecked == isChecked) this
        else copy(
            isChecked = isChecked
        )
    }
}
