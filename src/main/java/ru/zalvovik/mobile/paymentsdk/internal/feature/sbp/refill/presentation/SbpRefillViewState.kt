/*
 * Immutable UI state of the refill screen. Bank selection lives in the isChecked flags of banks
 * rather than in a separate field.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.SbpBankViewState

internal data class SbpRefillViewState(
    @DrawableRes val navigationIcon: Int,
    @StringRes val screenTitle: Int,
    val paymentInfoViewState: PaymentInfoViewState?,
    val hasAnnouncements: Boolean,
    val showAnnouncements: Boolean,
    val announcementsText: String?,
    val banks: List<SbpBankViewState>,
    val loaderViewState: LoaderViewState,
    val paymentExpiresAt: Long?
) {

    /**
     * Returns the first checked bank, or null if no bank is checked or the list is empty.
     */
    fun getSelectedBank(): SbpBankViewState? = banks.firstOrNull { it.isChecked }

    fun copyWithSelectedBank(selectedBank: SbpBankViewState): SbpRefillViewState =
        copy(
            banks = banks.map {
                // Banks are matched by bankId, so the selected object need not be an element of
                // the list. For example, selecting bankId B on banks A (checked) and B leaves A
                // unchecked and B checked.
                it.copyWithIsCheckedState(selectedBank.bankId == it.bankId)
            }
        )
}
