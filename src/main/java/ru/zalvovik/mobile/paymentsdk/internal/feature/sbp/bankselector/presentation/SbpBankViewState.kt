/*
 * Holds what one bank row shows: selection, name, logo, default-bank flag and list-position flags.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation

internal data class SbpBankViewState(
    val isChecked: Boolean,
    val name: String,
    val bankId: String,
    val logoUrl: String?,
    val webClientUrl: String?,
    val isDefaultBank: Boolean,
    val isMcplatBank: Boolean,
    val isFirst: Boolean,
    val isLast: Boolean
) {

    /**
     * Returns this same instance when the flag already matches, which avoids a needless copy;
     * otherwise only isChecked changes.
     */
    fun copyWithIsCheckedState(isChecked: Boolean): SbpBankViewState {
        return if (this.isChecked == isChecked) {
            this
        } else {
            this.copy(isChecked = isChecked)
        }
    }
}
