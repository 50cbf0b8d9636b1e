/*
 * Drives a screen where the user picks one pocket before going on to SBP bank selection. The
 * initial state is built once from the pockets, payment summary, currency sign and announcements.
 * After that, clicks change it only through setState, and navigation reads the current snapshot
 * from currentViewState. The main button passes the checked pocket, together with the same summary
 * and announcements, to the bank selection screen. Back leaves the whole SDK with a Cancelled
 * result instead of returning to an earlier screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.hasMessageToShow
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpScreen

internal class SelectPocketBookmakerWithdrawalC2cViewModel(

    private val pockets: List<Pocket>,

    private val paymentSummary: PaymentSummary,

    private val announcementsResponse: AnnouncementsResponse?,

    private val appRouter: AppRouter,

    private val options: OptionsResponse,

    loggerFactory: LoggerFactory
) : BaseViewModel<SelectPocketBookmakerWithdrawalC2cViewState>() {

    /**
     * Lazy, so the logger is created on the first log call rather than during construction.
     */
    private val logger: Logger by lazy { loggerFactory.create("SelectPocketBookmakerWithdrawalC2cViewModel") }

    /**
     * With three pockets, index 0 starts checked and first, and index 2 is last; with a single
     * pocket, that pocket is first, last and checked at once.
     */
    override fun createInitialState(): SelectPocketBookmakerWithdrawalC2cViewState {
        // A null announcements response gives empty text through orEmpty.
        return SelectPocketBookmakerWithdrawalC2cViewState(
            pockets = pockets.mapIndexed { index, pocket ->
                SbpPocketViewState(
                    isChecked = index == 0,
                    isLast = index == pockets.lastIndex,
                    pocketName = pocket.pocketName,
                    isFirst = index == 0,
                    pocket = pocket
                )
            },
            paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(paymentSummary, options.currencyChar),
            showAnnouncements = announcementsResponse.hasMessageToShow(),
            announcementsText = announcementsResponse?.combineAnnouncements().orEmpty()
        )
    }

    /**
     * Only the flag is cleared; the announcement text stays in the state.
     */
    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }
        setState { copy(showAnnouncements = false) }
    }

    /**
     * Here pockets is the current state's list, because the copy lambda's receiver is closer than
     * the constructor field. Pockets are matched by pocketCode, so every entry sharing the clicked
     * code becomes checked and all others are unchecked.
     */
    fun onPocketClick(selectedPocketViewState: SbpPocketViewState) {
        logger.i { "onPocketClick" }
        setState {
            copy(
                pockets = pockets.map { pocketViewState ->
                    pocketViewState.copyWithIsCheckedState(
                        isChecked = pocketViewState.pocket.pocketCode == selectedPocketViewState.pocket.pocketCode
                    )
                }
            )
        }
    }

    /**
     * Precondition: some pocket must be checked, otherwise first throws NoSuchElementException.
     */
    fun onMainButtonClick() {
        logger.i { "onMainButtonClick" }
        appRouter.navigateTo(
            screen = SelectBankForSbpScreen(
                caseParams = SbpSelectBankCaseParams.BookmakerWithdrawalC2c(
                    pocket = currentViewState.pockets.first { it.isChecked }.pocket
                ),
                paymentSummary = paymentSummary,
                announcementsResponse = announcementsResponse
            )
        )
    }

    fun onBackClick() {
        logger.i { "onBackClick" }
        appRouter.exitSdk(result = PaymentProviderSdkContract.Result.Cancelled)
    }

    fun onLegalInfoClick() {
        logger.i { "onLegalInfoClick" }
        // The flag is false because legal info is opened from this selection screen, not from a
        // final status screen.
        appRouter.navigateTo(
            screen = LegalInfoScreen(
                caseParams = LegalInfoCaseParams.SbpBookmakerC2c(
                    isOpenedFromFinalStatusScreen = false
                )
            )
        )
    }
}
