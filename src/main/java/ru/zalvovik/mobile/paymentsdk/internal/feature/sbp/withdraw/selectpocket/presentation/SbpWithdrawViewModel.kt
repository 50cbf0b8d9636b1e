/*
 * Builds and drives the screen where the user picks a pocket for an SBP withdrawal. The pockets,
 * payment summary and optional announcements are given at construction and turned into the initial
 * SbpWithdrawViewState. Each click handler reports to analytics and logs, then either changes that
 * state through setState or hands off to AppRouter. The pocket checked in the state is what
 * onProceedClick passes to the bank selection screen, along with the same summary and
 * announcements.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpScreen

internal class SbpWithdrawViewModel(
    private val pockets: List<Pocket>,
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?,
    private val appRouter: AppRouter,
    private val sbpWithdrawSelectPocketAnalytics: SbpWithdrawSelectPocketAnalytics,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory
) : BaseViewModel<SbpWithdrawViewState>() {

    private val logger: Logger = loggerFactory.create("SbpWithdrawViewModel")

    init {
        // Reported once per ViewModel instance, at construction.
        sbpWithdrawSelectPocketAnalytics.screenShown()
    }

    override fun createInitialState(): SbpWithdrawViewState = SbpWithdrawViewState(
        paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(paymentSummary, optionsRepository.currencyChar),
        pockets = pockets.mapIndexed { index, pocket ->
            SbpPocketViewState(
                pocketName = pocket.pocketName,
                isChecked = index == 0,
                pocket = pocket,
                isLast = index == pockets.size - 1,
                isFirst = index == 0
            )
        },
        hasAnnouncements = !announcementsResponse?.combineAnnouncements().isNullOrBlank(),
        showAnnouncements = !announcementsResponse?.combineAnnouncements().isNullOrEmpty(),
        announcements = announcementsResponse?.combineAnnouncements().orEmpty()
    )

    fun onBackClick() {
        sbpWithdrawSelectPocketAnalytics.backClicked()
        logger.i { "onBackClick" }
        // Back leaves the SDK with a Cancelled result.
        appRouter.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
    }

    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }
        // Only hides the banner; hasAnnouncements and the announcements text keep their values.
        setState { copy(showAnnouncements = false) }
    }

    fun onLegalInfoClick() {
        sbpWithdrawSelectPocketAnalytics.paymentInfoClicked()
        logger.i { "onLegalInfoClick" }
        appRouter.navigateTo(LegalInfoScreen())
    }

    fun onPocketClick(sbpPocket: SbpPocketViewState) {
        sbpWithdrawSelectPocketAnalytics.pocketSelected()
        logger.i { "onPocketClick ${sbpPocket.pocket.pocketCode}" }

        setState { val state = this
            // Rewrites the checked flag on every pocket through copyWithSelectedPocket.
            state.copyWithSelectedPocket(sbpPocket)
        }
    }

    fun onProceedClick() {
        sbpWithdrawSelectPocketAnalytics.continueClicked()
        logger.i { "onProceedClick" }
        // Null only when no pocket is checked, for example when the pocket list was empty; in that
        // case nothing navigates.
        val pocket = currentViewState.selectedPocket
        if (pocket == null) {
            logger.e { "selected pocket is null" }
            return
        }

        // Only the domain Pocket is passed on, without its view flags.
        val params = SbpSelectBankCaseParams.WithdrawB2c(pocket.pocket)
        appRouter.navigateTo(
            SelectBankForSbpScreen(
                caseParams = params,
                paymentSummary = paymentSummary,
                announcementsResponse = announcementsResponse
            )
        )
    }

}
