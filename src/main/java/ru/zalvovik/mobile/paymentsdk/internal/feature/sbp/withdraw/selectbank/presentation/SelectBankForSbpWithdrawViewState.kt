/*
 * Immutable state of the withdrawal bank selection screen: three bank lists, the search mode,
 * announcement and message flags, and their texts. Selection is kept in each bank's isChecked
 * flag. The copyWith methods return new states with one list re-marked, and getSelectedBank reads
 * those flags back to decide whether the withdraw button is enabled.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation

import androidx.annotation.StringRes
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.SbpBankViewState

internal data class SelectBankForSbpWithdrawViewState(
    val loaderViewState: LoaderViewState,
    @StringRes val title: Int,
    val transferPhoneNumber: String?,
    val paymentInfo: PaymentInfoViewState?,
    val installedBanks: List<SbpBankViewState>,
    val popularBanks: List<SbpBankViewState>,
    val foundBanks: List<SbpBankViewState>,
    val screenType: SbpWithdrawScreenType,
    val isSearchAvailable: Boolean,
    val hasAnnouncements: Boolean,
    val showAnnouncements: Boolean,
    val announcementsText: String,
    val message: String,
    val showMessage: Boolean,
    val mainButtonTitle: Int,
    val paymentPurpose: Int,
) {
    /**
     * Re-marks only foundBanks, checking the bank whose bankId matches selectedBank and unchecking
     * the others; banks checked in the installed or popular lists stay checked.
     */
    fun copyWithSelectedFoundBank(selectedBank: SbpBankViewState?): SelectBankForSbpWithdrawViewState {
        return copy(
            foundBanks = foundBanks.map { bankViewState ->
                bankViewState.copyWithIsCheckedState(isChecked = selectedBank?.bankId == bankViewState.bankId)
            }
        )
    }

    /**
     * Same re-marking as above, applied only to installedBanks.
     */
    fun copyWithSelectedInstalledBank(selectedBank: SbpBankViewState?): SelectBankForSbpWithdrawViewState {
        return copy(
            installedBanks = installedBanks.map { bankViewState ->
                bankViewState.copyWithIsCheckedState(isChecked = selectedBank?.bankId == bankViewState.bankId)
            }
        )
    }

    fun copyWithSelectedPopularBank(selectedBank: SbpBankViewState?): SelectBankForSbpWithdrawViewState {
        return copy(
            popularBanks = popularBanks.map { bankViewState ->
                bankViewState.copyWithIsCheckedState(isChecked = selectedBank?.bankId == bankViewState.bankId)
            }
        )
    }

    fun getSelectedBank(): SbpBankViewState? {
        return when {
            // A non-empty search result takes precedence, so a checked installed bank is ignored
            // and null comes back when no found bank is checked.
            foundBanks.isNotEmpty() -> return foundBanks.firstOrNull { it.isChecked }
            else -> {
                // Installed banks come before popular ones: if no installed bank is checked and
                // popular bank B is, B is returned.
                installedBanks.firstOrNull { it.isChecked } ?: popularBanks.firstOrNull { it.isChecked }
            }
        }
    }

    fun isWithdrawButtonEnabled(): Boolean = getSelectedBank() != null
}
