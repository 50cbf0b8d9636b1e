/*
 * Describes one bank row, keeping the source SbpBank alongside its display flags. isFirst and
 * isLast mark the row's position in the list, and updateFirstAndLast sets them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank

internal data class SbpBankViewState(
    val isChecked: Boolean,
    val name: String,
    val bankId: String,
    val logoUrl: String?,
    val webClientUrl: String?,
    val isDefaultBank: Boolean,
    val isMcplatBank: Boolean,
    val originalSbpBank: SbpBank,
    val isFirst: Boolean,
    val isLast: Boolean,
) {

    fun copyWithIsCheckedState(isChecked: Boolean): SbpBankViewState {
        // Returning the same instance when nothing changes avoids a copy and leaves equality
        // unchanged.
        if (this.isChecked == isChecked) return this
        return this.copy(isChecked = isChecked)
    }
}

internal fun List<SbpBankViewState>.updateFirstAndLast(): List<SbpBankViewState> {
    // The list must not be empty, because indices.last throws on an empty range.
    val lastIndex = this.indices.last
    return this
        .mapIndexed { index, sbpBankViewState ->
            var state = sbpBankViewState
            // Flags are only ever set to true here. For three banks, index 0 gets isFirst and
            // index 2 gets isLast; a single bank gets both.
            if (index == 0) {
                state = state.copy(isFirst = true)
            }
            if (index == lastIndex) {
                state = state.copy(isLast = true)
            }
            state
        }
}
