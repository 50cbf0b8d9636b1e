/*
 * Drives the screen where the user picks a bank for an SBP transfer. On creation it loads every
 * bank through the select-bank case, splits them into installed and popular lists with an initial
 * checked bank, and publishes them with setState. Search filters the same cached allBanks list. A
 * bank click marks a selection depending on the current screen type, and the main button sends the
 * selected bank plus the current message to the case while a loader shows. Loading and main-action
 * failures go through coroutine exception handlers that open an error dialog or, for a blacklisted
 * pocket while loading, a new root screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation

import android.content.res.Resources
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ru.zalvovik.mobile.common.formatter.CpPhoneFormatter
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation.EditMessageScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCase

internal class SelectBankForSbpViewModel(
    private val sbpSelectBankCase: SbpSelectBankCase,
    private val paymentSummary: PaymentSummary,
    private val appRouter: AppRouter,
    private val errorHandler: ErrorHandler,
    private val announcementsResponse: AnnouncementsResponse?,
    private val optionsRepository: OptionsRepository,
    private val resources: Resources,
    loggerFactory: LoggerFactory
) : BaseViewModel<SelectBankForSbpViewState>() {

    private val logger = loggerFactory.create("SelectBankForSbpWithdrawViewModel")
    /**
     * Cache of the full bank list from the load in init; search reads it, and it stays empty until
     * that load finishes, so a search typed earlier finds nothing.
     */
    private var allBanks = listOf<SbpBank>()

    init {
        // Errors from the initial bank load go here. A blacklisted pocket resets navigation to the
        // payment actions screen; any other error opens an error dialog built by the error
        // handler.
        val defaultErrorHandler = CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException && throwable.errorCode == ErrorCodeResponse.POCKET_BLACKLISTED) {
                appRouter.newRootScreen(PaymentActionsScreen(paymentSummary))
            } else {
                appRouter.openDialog(ErrorDialogScreen(errorHandler.getBehaviorError(throwable)))
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            allBanks = sbpSelectBankCase.getAllBanks()

            // Computed over all banks, not only installed ones, so a default bank that is not
            // installed still stops the first installed bank from being checked.
            val hasDefaultBank = allBanks.any { it.isDefaultBank }

            // Example: installed A and B, with B default, checks only B; with no default anywhere,
            // A is checked as index 0. When the case does not split installed banks, this list
            // stays empty.
            val installedBanks = if (sbpSelectBankCase.distinguishInstalledBanks) {
                allBanks.filter { it.isInstalled }.mapIndexed { index, bank ->
                    val isChecked = if (hasDefaultBank) bank.isDefaultBank else index == 0
                    bank.toViewState(isChecked)
                }.updateFirstAndLast()
            } else {
                emptyList()
            }
            // Without the split, every bank lands in the popular list; with it, only the banks
            // that are not installed do. Here a bank is checked only if it is the default bank.
            val popularBanks = allBanks.filter { if (sbpSelectBankCase.distinguishInstalledBanks) !it.isInstalled else true }
                .map { bank ->
                    val isChecked = bank.isDefaultBank
                    bank.toViewState(isChecked)
                }.updateFirstAndLast()
            setState {
                copy(
                    loaderViewState = LoaderViewState.NoLoading,
                    popularBanks = popularBanks,
                    installedBanks = installedBanks,
                    isSearchAvailable = (installedBanks.isNotEmpty() || popularBanks.isNotEmpty()) &&
                        sbpSelectBankCase.showSearchForBanks
                )
            }
            logger.d { "banks loaded, amount = ${popularBanks.size}" }
        }
    }

    /**
     * Builds a new handler for each main-button launch. It runs instead of the final NoLoading
     * setState when the case throws, so it clears the loader itself.
     */
    private fun createMainButtonClickErrorHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        var behaviorError = errorHandler.getBehaviorError(throwable)
        // A rejected sender message replaces the generic error text with the server's own
        // description. The dialog opens and the loader is cleared in both cases.
        val senderMessageError = behaviorError.constraintViolations.find { it.field == "senderMessage" }?.description
        if (!senderMessageError.isNullOrBlank()) {
            behaviorError = behaviorError.copy(
                message = ResourceString.Raw(senderMessageError)
            )
        }
        setState {
            copy(
                loaderViewState = LoaderViewState.NoLoading,
            )
        }
        appRouter.openDialog(ErrorDialogScreen(behaviorError))
    }

    override fun createInitialState(): SelectBankForSbpViewState {
        // Both announcement flags start from the same non-blank test; closing later hides the
        // banner but leaves hasAnnouncements true.
        val announcements = announcementsResponse?.combineAnnouncements().orEmpty()
        return SelectBankForSbpViewState(
            loaderViewState = LoaderViewState.Loading(
                title = ResourceString.Res(R.string.cp_please_wait),
                description = ResourceString.Res(R.string.cp_empty)
            ),
            title = sbpSelectBankCase.screenTitle,
            topNotificationText = if (sbpSelectBankCase.showRecipientPhoneNumberInPaymentInfo || sbpSelectBankCase.recipientPhoneNumber.isBlank())
                sbpSelectBankCase.topNotificationText
            else
                resources.getString(R.string.cp_choose_bank_to_transfer_sbp, CpPhoneFormatter.format(sbpSelectBankCase.recipientPhoneNumber)),
            paymentInfo = PaymentInfoViewState.fromPaymentSummary(
                paymentSummary,
                currencyChar = optionsRepository.currencyChar,
                recipient = if (sbpSelectBankCase.showRecipientPhoneNumberInPaymentInfo) CpPhoneFormatter.format(sbpSelectBankCase.recipientPhoneNumber) else null
            ),
            popularBanks = emptyList(),
            installedBanks = emptyList(),
            foundBanks = emptyList(),
            screenType = SbpWithdrawScreenType.ALL_BANKS,
            isSearchAvailable = false,
            showAnnouncements = announcements.isNotBlank(),
            hasAnnouncements = announcements.isNotBlank(),
            announcementsText = announcements,
            message = sbpSelectBankCase.message,
            showMessage = sbpSelectBankCase.showMessage,
            mainButtonTitle = sbpSelectBankCase.mainButtonTitle,
            paymentPurpose = sbpSelectBankCase.paymentPurpose
        )
    }

    fun onBackClick() {
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    /**
     * Stores the edited text; the main-button actions read it from the state when they run.
     */
    fun onMessageEdited(message: String) {
        setState {
            copy(message = message)
        }
    }

    fun onLegalInfoClick() {
        logger.i { "onLegalInfoClick" }
        appRouter.navigateTo(LegalInfoScreen(sbpSelectBankCase.legalInfoParams))
    }

    /**
     * Passes the message currently held in the state, so the editor opens with the last edited
     * text.
     */
    fun onEditMessageClick() {
        appRouter.navigateTo(EditMessageScreen(currentViewState.message))
    }

    fun onCloseAnnouncementsClick() = setState {
        copy(
            showAnnouncements = false
        )
    }

    /**
     * Same flow as onWithdrawButtonClick; the bundle is not read here.
     */
    fun onRetryMainButtonClick(bundle: Bundle?) {
        logger.i { "onRetryMainButtonClick" }
        // With no selected bank the click is only logged, and no loader or request starts.
        val selectedBank = currentViewState.getSelectedBank() ?: run {
            logger.e { "onRetryMainButtonClick: no bank selection" }
            return
        }
        viewModelScope.launch(createMainButtonClickErrorHandler()) {
            setState {
                copy(
                    loaderViewState = LoaderViewState.Loading(
                        title = ResourceString.Res(R.string.cp_please_wait),
                        description = ResourceString.Res(R.string.cp_empty)
                    )
                )
            }
            // Read after the loader update, so the latest edited message is sent.
            val message = currentViewState.message
            sbpSelectBankCase.onMainButtonClick(selectedBank, message)
            setState {
                copy(
                    loaderViewState = LoaderViewState.NoLoading,
                )
            }
        }
    }

    /**
     * Shows a loader, asks the case to act on the selected bank and message, then clears the
     * loader; on failure the handler clears the loader and opens an error dialog.
     */
    fun onWithdrawButtonClick() {
        val selectedBank = currentViewState.getSelectedBank() ?: run {
            logger.e { "onWithdrawButtonClick: no bank selection" }
            return
        }

        viewModelScope.launch(createMainButtonClickErrorHandler()) {
            setState {
                copy(
                    loaderViewState = LoaderViewState.Loading(
                        title = ResourceString.Res(R.string.cp_please_wait),
                        description = ResourceString.Res(R.string.cp_empty)
                    )
                )
            }
            val message = currentViewState.message
            sbpSelectBankCase.onMainButtonClick(selectedBank, message)
            setState {
                copy(
                    loaderViewState = LoaderViewState.NoLoading
                )
            }
        }
    }

    fun onSearchTextChanged(searchText: String) {
        logger.i { "onSearchTextChanged: $searchText" }
        // Blank text empties the results and returns to the full list view.
        val newBanks = if (searchText.isBlank()) {
            listOf()
        } else {
            // Case-insensitive substring match over all banks, without the installed split;
            // results start unchecked and are ordered with the best word-start match first.
            allBanks.filter { it.displayName.contains(searchText, true) }
                .map { bank -> bank.toViewState(false) }
                .sortedByDescending { getRelevance(it, searchText) }
                .updateFirstAndLast()
        }
        setState {
            copy(
                foundBanks = newBanks,
                screenType = when {
                    searchText.isBlank() -> SbpWithdrawScreenType.ALL_BANKS
                    newBanks.isNotEmpty() -> SbpWithdrawScreenType.SEARCH
                    else -> SbpWithdrawScreenType.EMPTY_SEARCH
                }
            )
        }
    }

    fun onBankClick(bank: SbpBankViewState) {
        logger.d { "onBankClick ${bank.bankId} ${bank.name} screenType = ${currentViewState.screenType}" }
        // Reported to the case before the screen type is checked, so it also runs on the
        // empty-search screen, where nothing is selected.
        sbpSelectBankCase.onBankSelected()
        when (currentViewState.screenType) {
            SbpWithdrawScreenType.ALL_BANKS -> {
                // On the full list, membership is decided by bankId among installed banks; the
                // other list is then given null, so the pick is applied to only one of the two
                // lists.
                val foundBank = currentViewState.installedBanks.find { installedBank ->
                    installedBank.bankId == bank.bankId
                }
                if (foundBank != null) {
                    logger.i { "onInstalledBankClick ${bank.bankId} ${bank.name}" }
                    setState {
                        copyWithSelectedInstalledBank(bank)
                            .copyWithSelectedPopularBank(null)
                    }
                } else {
                    logger.i { "onPopularBankClick ${bank.bankId} ${bank.name}" }
                    setState {
                        copyWithSelectedPopularBank(bank)
                            .copyWithSelectedInstalledBank(null)
                    }
                }
            }
            // A pick from search results puts the bank in found banks and gives null to both main
            // lists.
            SbpWithdrawScreenType.SEARCH -> {
                logger.i { "onFoundBankClick ${bank.bankId} ${bank.name}" }
                setState {
                    copyWithSelectedFoundBank(bank)
                        .copyWithSelectedPopularBank(null)
                        .copyWithSelectedInstalledBank(null)
                }
            }
            SbpWithdrawScreenType.EMPTY_SEARCH -> {
                logger.e { "onInstalledBankClick illegal state, empty search screen" }
            }
        }
    }

    // Higher when the search text starts closer to the beginning of one of the name's words
    private fun getRelevance(bank: SbpBankViewState, searchText: String): Int {
        // Each word's position of the query, with no match counted as MAX_BANK_LENGTH; the
        // smallest wins. Example: "Alfa Bank" with "ban" gives 1000 and 0, so 0 and relevance
        // 1000; "Sberbank" with "bank" gives 4, relevance 996. A query with a space matches no
        // single word and scores 0.
        val relevance = bank.name.split("\\s+".toRegex()).minOf {
            it.indexOf(searchText, ignoreCase = true).mapMinusOneToMaxBankLength()
        }
        return MAX_BANK_LENGTH - relevance
    }

    private fun Int.mapMinusOneToMaxBankLength() = if (this == -1) MAX_BANK_LENGTH else this

    private fun SbpBank.toViewState(isChecked: Boolean) = SbpBankViewState(
        isChecked = isChecked,
        name = displayName,
        bankId = id,
        logoUrl = logoUrl,
        webClientUrl = webClientUrl,
        isDefaultBank = isDefaultBank,
        isMcplatBank = isMcplatBank,
        originalSbpBank = this,
        isFirst = false,
        isLast = false
    )

    companion object {

        // Stands for "no match" in getRelevance and is the base the position is subtracted from,
        // so lower positions sort higher.
        private const val MAX_BANK_LENGTH = 1000
    }
}
