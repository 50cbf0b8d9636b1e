/*
 * Drives the screen where the user picks one of the given pockets to refill through SBP. The
 * initial state checks the first pocket and builds the payment info and announcement fields from
 * the constructor inputs. Click handlers report to analytics, log, and then either change state or
 * navigate through appRouter. onPocketClick moves the checked flag between items, and
 * onProceedClick reads that flag from the current state to start the payment.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpScreen

internal class SbpRefillSelectPocketViewModel(
    private val pockets: List<Pocket>,
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?,
    private val appRouter: AppRouter,
    private val paymentRepository: PaymentRepository,
    private val errorHandler: ErrorHandler,
    private val analytics: SbpRefillBindingsAnalytics,
    private val options: OptionsResponse,
    loggerFactory: LoggerFactory,
) : BaseViewModel<SbpRefillSelectPocketViewState>() {

    private val logger: Logger = loggerFactory.create("SbpRefillSelectPocketViewModel")

    /**
     * For three pockets, index 0 gets isChecked and isFirst, and index 2 gets isLast. A single
     * pocket is both first and last. hasAnnouncements and showAnnouncements start equal, true only
     * when the combined announcement text is non-null and not blank. With no response,
     * announcements falls back to an empty string.
     */
    override fun createInitialState(): SbpRefillSelectPocketViewState = SbpRefillSelectPocketViewState(
        paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(paymentSummary, options.currencyChar),
        pockets = pockets.mapIndexed { index, pocket ->
            SbpRefillPocketItem(
                pocket = pocket,
                isChecked = index == 0,
                isFirst = index == 0,
                isLast = index == pockets.lastIndex
            )
        },
        loaderViewState = LoaderViewState.NoLoading,
        hasAnnouncements = !announcementsResponse?.combineAnnouncements().isNullOrBlank(),
        showAnnouncements = announcementsResponse?.combineAnnouncements().isNullOrBlank().not(),
        announcements = announcementsResponse?.combineAnnouncements() ?: "",
        paymentExpiresAt = paymentSummary.expiresAt
    )

    fun onBackClick() {
        analytics.backClicked()
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    /**
     * Only showAnnouncements is cleared, so hasAnnouncements and the text stay as they were.
     */
    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }
        setState {
            copy(showAnnouncements = false)
        }
    }

    fun onPaymentInfoClick() {
        analytics.paymentInfoClicked()
        logger.i { "onPaymentInfoClick" }
        appRouter.navigateTo(LegalInfoScreen())
    }

    /**
     * Each item is rebuilt with isChecked true when its pocketCode equals the clicked item's code
     * and false otherwise, which clears the previous selection. Matching is by code, not by item
     * identity.
     */
    fun onPocketClick(pocketItem: SbpRefillPocketItem) {
        analytics.bindingSelected()

        setState {
            copy(
                pockets = pockets.map { item ->
                    item.copyWithIsCheckedState(pocketItem.pocket.pocketCode == item.pocket.pocketCode)
                }
            )
        }
    }

    fun onProceedClick() {
        analytics.continueClicked()
        logger.i { "onProceedClick" }

        // The loader is shown before the coroutine starts. The finally block below hides it again
        // whether startPocket returns or throws.
        setState { copy(loaderViewState = LoaderViewState.Loading.EMPTY) }
        // An exception that escapes the coroutine, for example from startPocket after the finally
        // block has run, lands here and opens an error dialog built by errorHandler.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            appRouter.openDialog(ErrorDialogScreen(errorHandler.getBehaviorError(exception, false)))
        }

        viewModelScope.launch(exceptionHandler) {
            // Reads the selection from the current state rather than the constructor list, so it
            // reflects changes made in onPocketClick. first throws if no item is checked.
            val pocketChecked = currentViewState.pockets.first { it.isChecked }.pocket
            try {
                paymentRepository.startPocket(
                    channel = paymentSummary.channel,
                    rememberPocket = null,
                    pocketCode = pocketChecked.pocketCode,
                    pocketName = pocketChecked.pocketName
                )
                // Runs only if startPocket returned without throwing. newRootScreen makes the
                // actions screen the new root instead of pushing it.
                appRouter.newRootScreen(PaymentActionsScreen(paymentSummary))
            } finally {
                setState { copy(loaderViewState = LoaderViewState.NoLoading) }
            }
        }
    }

    fun onSelectBankClick() {
        analytics.selectBankClicked()
        logger.i { "onSelectBankClick" }
        // Opens bank selection in binding mode and passes the same summary and announcements along
        // unchanged.
        appRouter.navigateTo(
            SelectBankForSbpScreen(
                caseParams = SbpSelectBankCaseParams.SbpRefill(isBindingFlow = true),
                paymentSummary = paymentSummary,
                announcementsResponse = announcementsResponse
            )
        )
    }
}
