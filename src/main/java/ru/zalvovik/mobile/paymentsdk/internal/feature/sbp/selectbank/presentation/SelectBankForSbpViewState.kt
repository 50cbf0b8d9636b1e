/*
 * Holds the immutable screen state for choosing a bank for an SBP transfer, split into installed,
 * popular and search-result lists. Selection is an isChecked flag on each bank item: the
 * copyWithSelected methods rebuild one list, checking items whose bankId matches, and
 * getSelectedBank reads the choice back to enable the main button.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation

import androidx.annotation.StringRes
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal data class SelectBankForSbpViewState(
    val loaderViewState: LoaderViewState,
    @StringRes val title: Int,
    val topNotificationText: String?,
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
    @StringRes val mainButtonTitle: Int,
    @StringRes val paymentPurpose: Int,
) {

    /**
     * Only foundBanks is rebuilt; checks in the other two lists stay as they were.
     */
    fun copyWithSelectedFoundBank(selectedBank: SbpBankViewState?): SelectBankForSbpViewState {
        return copy(
            foundBanks = foundBanks.map { Bank ->
                Bank.copyWithIsCheckedState(isChecked = selectedBank?.bankId == Bank.bankId)
            },
        )
    }

    fun copyWithSelectedInstalledBank(selectedBank: SbpBankViewState?): SelectBankForSbpViewState {
        return copy(
            installedBanks = installedBanks.map { Bank ->
                Bank.copyWithIsCheckedState(isChecked = selectedBank?.bankId == Bank.bankId)
            },
        )
    }

    fun copyWithSelectedPopularBank(selectedBank: SbpBankViewState?): SelectBankForSbpViewState {
        return copy(
            popularBanks = popularBanks.map { Bank ->
                Bank.copyWithIsCheckedState(isChecked = selectedBank?.bankId == Bank.bankId)
            },
        )
    }

    /**
     * While the search has results, only foundBanks is consulted, even if an installed or popular
     * bank is still checked; otherwise installed wins over popular, e.g. nothing checked in
     * installed and B checked in popular returns B.
     */
    fun getSelectedBank(): SbpBankViewState? {
        return if (foundBanks.isNotEmpty()) {
            foundBanks.find { it.isChecked }
        } else {
            installedBanks.find { it.isChecked }
                ?: popularBanks.find { it.isChecked }
        }
    }

    /**
     * Search results are not considered here.
     */
    val showNoInstalledBanksMessage: Boolean
        get() = screenType == SbpWithdrawScreenType.ALL_BANKS &&
            installedBanks.isEmpty() && popularBanks.isEmpty()

    fun isMainButtonEnabled(): Boolean = getSelectedBank() != null
}
