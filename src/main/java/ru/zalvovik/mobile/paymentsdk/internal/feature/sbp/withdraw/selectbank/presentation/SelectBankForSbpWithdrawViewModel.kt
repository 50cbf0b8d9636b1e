/*
 * Drives the screen for choosing a bank for a withdrawal through the fast payment system. Loading
 * starts in init, which reads the bank list once from the use case, stores it in allBanks and
 * splits it into an installed list and a popular list. Search filters the same stored list. Bank
 * clicks record one selection across the installed, popular and found lists. The withdraw and
 * retry buttons then hand that selection and the current message to the use case, with a loader
 * shown while it runs. Every change reaches the UI through setState copies of the view state, and
 * navigation goes through appRouter.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.common.formatter.CpPhoneFormatter
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.updateFirstAndLast
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation.EditMessageScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain.SbpSelectBankCase

internal class SelectBankForSbpWithdrawViewModel(
    private val sbpSelectBankCase: SbpSelectBankCase,
    private val paymentSummary: PaymentSummary,
    private val appRouter: AppRouter,
    private val errorHandler: ErrorHandler,
    private val announcementsResponse: AnnouncementsResponse?,
    loggerFactory: LoggerFactory,
) : BaseViewModel<SelectBankForSbpWithdrawViewState>() {

    /**
     * The logger tag is fixed here, so log lines from this screen can be filtered by it.
     */
    private val logger = loggerFactory.create("SelectBankForSbpWithdrawViewModel")
    /**
     * Stays empty until the loading coroutine in init finishes, so a non-blank search typed before
     * then finds nothing and shows the empty-search screen.
     */
    private var allBanks = listOf<SbpBank>()

    init {
        // A blacklisted pocket replaces the whole back stack with the payment actions screen. Any
        // other failure, including one that is not an ApiException, opens an error dialog. In
        // neither case is the loader cleared here, so it stays on screen under the dialog.
        val handler =
            CoroutineExceptionHandler { _: CoroutineContext, error: Throwable ->
                if ((error as? ApiException)?.errorCode == ErrorCodeResponse.POCKET_BLACKLISTED) {

                    appRouter.newRootScreen(PaymentActionsScreen(paymentSummary))
                } else {
                    appRouter.openDialog(
                        ErrorDialogScreen(
                            errorHandler.getBehaviorError(error)
                        )
                    )
                }
            }

        viewModelScope.launch(handler) {
            allBanks = sbpSelectBankCase.allBanks
            // This is checked across all banks, not only installed ones. So when the default bank
            // is not installed, no installed bank is pre-checked, and the default bank is checked
            // in the popular list instead.
            val anyBankDefault = allBanks.any { it.isDefaultBank }

            val installedBankViewStates =
                if (sbpSelectBankCase.distinguishInstalledBanks) {
                    // With no default bank anywhere, the first installed bank is pre-checked.
                    // Example: for installed banks [North, South] and no default, North is
                    // checked. If South were the default, only South would be checked.
                    allBanks.filter { it.isInstalled }
                        .mapIndexed { index, sbpBank ->
                            sbpBank.toViewState(if (!anyBankDefault) index == 0 else sbpBank.isDefaultBank)
                        }
                        .updateFirstAndLast()
                } else {
                    listOf()
                }

            // When installed banks are not distinguished, every bank goes here and the installed
            // list stays empty. Otherwise the two lists never share a bank.
            val popularBankViewStates =
                allBanks.filter {
                    !(sbpSelectBankCase.distinguishInstalledBanks && it.isInstalled)
                }
                    .map { sbpBank -> sbpBank.toViewState(sbpBank.isDefaultBank) }
                    .updateFirstAndLast()

            setState {
                copy(
                    loaderViewState = LoaderViewState.NoLoading,
                    installedBanks = installedBankViewStates,
                    popularBanks = popularBankViewStates,
                )
            }
            // Only the popular list is counted, so this number leaves out installed banks when
            // they are shown apart.
            logger.d { "banks loaded, amount = ${popularBankViewStates.size}" }
        }
    }

    override fun createInitialState(): SelectBankForSbpWithdrawViewState {
        // A missing response and a blank combined text both leave the announcement hidden.
        val announcementMessage = announcementsResponse?.combineAnnouncements().orEmpty()
        return SelectBankForSbpWithdrawViewState(
            // UI
            loaderViewState = LoaderViewState.Loading(
                title = ResourceString.Res(R.string.cp_please_wait),
                description = ResourceString.Res(R.string.cp_empty)
            ),
            title = sbpSelectBankCase.screenTitle,
            transferPhoneNumber = if (!sbpSelectBankCase.showRecipientPhoneNumberInPaymentInfo && sbpSelectBankCase.recipientPhoneNumber.isNotBlank()) {
                // The phone appears either here or as the payment-info recipient, never in both
                // places. The use case flag picks which one. This line also needs a non-blank
                // number, while the recipient branch below formats the number even if it is blank.
                CpPhoneFormatter.format(sbpSelectBankCase.recipientPhoneNumber)
            } else {
                null
            },
            paymentInfo = PaymentInfoViewState.fromPaymentSummary(
                paymentSummary = paymentSummary,
                recipient =
                if (sbpSelectBankCase.showRecipientPhoneNumberInPaymentInfo) {
                    CpPhoneFormatter.format(sbpSelectBankCase.recipientPhoneNumber)
                } else {
                    null
                }
            ),
            installedBanks = emptyList(),
            popularBanks = emptyList(),
            foundBanks = emptyList(),
            screenType = SbpWithdrawScreenType.ALL_BANKS,
            isSearchAvailable = false,
            showAnnouncements = announcementMessage.isNotBlank(),
            announcementsText = announcementMessage,
            hasAnnouncements = announcementMessage.isNotBlank(),
            message = sbpSelectBankCase.message,
            showMessage = sbpSelectBankCase.showMessage,
            mainButtonTitle = sbpSelectBankCase.mainButtonTitle,
            paymentPurpose = sbpSelectBankCase.paymentPurpose,
        )
    }

    private fun createMainButtonClickErrorHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            var error = errorHandler.getBehaviorError(throwable)
            // A server-side complaint about the sender message replaces the dialog text
            val fieldError = error.constraintViolations.find { it.field == "senderMessage" }
            // The loader is cleared here for every failure, whether or not the server's
            // sender-message description replaces the dialog text.
            val description = fieldError?.description
            if (description != null && description.isNotBlank()) {
                error = error.copy(bodyMessage = ResourceString.Raw(description))
            }
            // This is needed because the launching coroutine clears the loader only on success.
            setState { val state = this
                state.copy(loaderViewState = LoaderViewState.NoLoading)
            }
            appRouter.openDialog(ErrorDialogScreen(error))
        }

    private fun getRelevance(viewState: SbpBankViewState, search: String): Int {
        // Scores how early the search text appears within any single word of the name. Example
        // with the limit of 1000: in "North Bank", "ba" matches at index 0 of "Bank" and scores
        // 1000, while "rt" matches at index 2 of "North" and scores 998. A query that spans a
        // space, like "h b", matches no single word and scores 0. Splitting never yields an empty
        // list, so minOf always has a word to use.
        val words = viewState.name.split("\\s+".toRegex())
        val bestRelevance = words.minOf { word ->
            val occurrenseIndex = word.indexOf(search, ignoreCase = true)
            occurrenseIndex.mapMinusOneToMaxBankLength()
        }
        return MAX_BANK_LENGTH - bestRelevance
    }

    /**
     * A miss is treated as the largest position, so the word contributes a score of 0.
     */
    private fun Int.mapMinusOneToMaxBankLength() = if (this == -1) MAX_BANK_LENGTH else this

    /**
     * isFirst and isLast are always false here. Every list built in this class goes through
     * updateFirstAndLast afterwards.
     */
    private fun SbpBank.toViewState(defaultValue: Boolean): SbpBankViewState {
        return SbpBankViewState(
            isChecked = defaultValue,
            name = displayName,
            bankId = id,
            logoUrl = logoUrl,
            webClientUrl = webClientUrl,
            isDefaultBank = isDefaultBank,
            isMcplatBank = isMcplatBank,
            isLast = false,
            isFirst = false,
        )
    }

    fun onBankClick(
        bankViewState: SbpBankViewState,
    ) {
        logger.d { "onBankClick ${bankViewState.bankId} ${bankViewState.name} screenType = ${currentViewState.screenType}" }

        // The screen type decides which list the click belongs to. Each branch passes null to the
        // lists it does not select, so at most one bank stays selected.
        when (currentViewState.screenType) {
            SbpWithdrawScreenType.ALL_BANKS -> {
                val installedBanks = currentViewState.installedBanks

                // Membership is checked by bankId, not by object equality, because the clicked
                // state may differ in flags such as isChecked.
                if (installedBanks.any { it.bankId == bankViewState.bankId }) {
                    logger.i { "onInstalledBankClick ${bankViewState.bankId} ${bankViewState.name}" }

                    setState {
                        copyWithSelectedInstalledBank(bankViewState).copyWithSelectedPopularBank(null)
                    }
                } else {
                    logger.i { "onPopularBankClick ${bankViewState.bankId} ${bankViewState.name}" }

                    setState {
                        copyWithSelectedPopularBank(bankViewState).copyWithSelectedInstalledBank(null)
                    }
                }
            }

            SbpWithdrawScreenType.SEARCH -> {
                logger.i { "onFoundBankClick ${bankViewState.bankId} ${bankViewState.name}" }
                setState {
                    copyWithSelectedFoundBank(bankViewState)
                        .copyWithSelectedPopularBank(null)
                        .copyWithSelectedInstalledBank(null)
                }
            }

            // No bank list is shown in this state, so a click here is only logged and the state is
            // left unchanged.
            SbpWithdrawScreenType.EMPTY_SEARCH -> {
                logger.e { "onInstalledBankClick illegal state, empty search screen" }
            }
        }
    }

    companion object {

        private const val MAX_BANK_LENGTH = 1000
    }

    fun onSearchTextChanged(searchText: String) {
        logger.i { "onSearchTextChanged: $searchText" }

        val foundBanks = if (searchText.isNotBlank()) {
            // The search runs over all banks, installed ones included, and every result starts
            // unchecked, so an earlier selection is not marked in the results. sortedByDescending
            // is stable, so banks with equal scores keep their loaded order.
            allBanks.filter { it.displayName.contains(searchText, ignoreCase = true) }
                .map { it.toViewState(false) }
                .sortedByDescending { getRelevance(it, searchText) }.updateFirstAndLast()
        } else {
            listOf()
        }
        val screenType = when {
            // Blank text always returns to the full list and empties foundBanks, whatever was
            // typed before.
            searchText.isBlank() -> SbpWithdrawScreenType.ALL_BANKS
            foundBanks.isNotEmpty() -> SbpWithdrawScreenType.SEARCH
            else -> SbpWithdrawScreenType.EMPTY_SEARCH
        }

        setState {
            copy(
                foundBanks = foundBanks,
                screenType = screenType,
            )
        }
    }

    fun onRetryMainButtonClick(
        launchAppBundle: Bundle?,
    ) {
        logger.i { "onRetryMainButtonClick" }

        // Without a selection the click is ignored apart from an error log, and no loader is
        // shown.
        val selectedBank = currentViewState.selectedBank
        if (selectedBank == null) {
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
            // The message is read from the state when this call runs, so an edit made before the
            // click is included. If this call throws, the last setState is skipped, and the click
            // error handler clears the loader and shows the dialog instead.
            sbpSelectBankCase.onMainButtonClick(
                bankViewState = selectedBank,
                message = currentViewState.message,
            )
            setState {
                copy(loaderViewState = LoaderViewState.NoLoading)
            }
        }
    }

    fun onMessageEdited(message: String) {
        // Only the stored text changes here. showMessage keeps the value it was given at start.
        setState { copy(message = message) }
    }

    fun onEditMessageClick() {
        // The edit screen receives the current text. The text is changed only when onMessageEdited
        // is called.
        appRouter.navigateTo(EditMessageScreen(currentViewState.message))
    }

    fun onBackClick() {
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    fun onLegalInfoClick() {
        logger.i { "onLegalInfoClick" }

        // The legal info parameters come from the use case unchanged.
        appRouter.navigateTo(LegalInfoScreen(sbpSelectBankCase.legalInfoParams))
    }

    fun onCloseAnnouncementsClick() {
        setState {
            // Closing the announcement hides it; the main button stays as it was.
            copy(showAnnouncements = false)
        }
    }

    /**
     * This does exactly the same work as onRetryMainButtonClick: it guards on the selection, shows
     * the loader, calls the use case and clears the loader. Each launch builds its own error
     * handler.
     */
    fun onWithdrawButtonClick() {
        val selectedBank = currentViewState.selectedBank
        if (selectedBank == null) {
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
            sbpSelectBankCase.onMainButtonClick(
                bankViewState = selectedBank,
                message = currentViewState.message,
            )
            setState {
                copy(loaderViewState = LoaderViewState.NoLoading)
            }
        }
    }
}
