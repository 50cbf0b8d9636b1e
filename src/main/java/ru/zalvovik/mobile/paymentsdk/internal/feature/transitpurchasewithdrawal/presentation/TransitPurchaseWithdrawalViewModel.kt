/*
 * Drives the transit purchase withdrawal screen: it builds the initial state from the payment
 * summary and optional announcements, then reacts to user actions. Back exits through the router,
 * and details opens legal info. The main button starts the pocket for the summary's channel in
 * viewModelScope. On success it replaces the root with payment actions; on failure it clears
 * loading and shows an error dialog. Every state change goes through setState with a copy of the
 * current state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.transitpurchasewithdrawal.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class TransitPurchaseWithdrawalViewModel(
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?,
    private val paymentRepository: PaymentRepository,
    private val appRouter: AppRouter,
    private val errorHandler: ErrorHandler,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory
) : BaseViewModel<TransitPurchaseWithdrawalViewState>() {

    private val logger: Logger = loggerFactory.create("TransitPurchaseWithdrawalViewModel")

    override fun createInitialState(): TransitPurchaseWithdrawalViewState =
        TransitPurchaseWithdrawalViewState(
            PaymentInfoViewState.fromPaymentSummary(paymentSummary, optionsRepository.currencyChar),
            isLoading = false,
            showAnnouncements = announcementsResponse?.combineAnnouncements().isNullOrBlank().not(),
            announcementsText = announcementsResponse?.combineAnnouncements().orEmpty()
        )

    fun onBackPressed() {
        logger.i { "onBackPressed" }
        appRouter.exit()
    }

    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }
        // Only the flag is cleared, so announcementsText stays, and nothing in this class shows
        // the banner again.
        setState { copy(showAnnouncements = false) }
    }

    fun onMainButtonClick() {
        logger.i { "onMainButtonClick" }
        // Loading is set before launching so progress shows while startPocket suspends; on success
        // it is not reset because the screen is replaced.
        setState { copy(isLoading = true) }
        // Catches failures from startPocket or newRootScreen in the launched coroutine and maps
        // the exception through errorHandler into the dialog.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            logger.e(exception) { "Couldn't start pocket" }
            setState { copy(isLoading = false) }
            appRouter.openDialog(ErrorDialogScreen(errorHandler.getBehaviorError(exception)))
        }
        viewModelScope.launch(exceptionHandler) {
            paymentRepository.startPocket(paymentSummary.channel)
            // Runs only after startPocket returns without throwing.
            appRouter.newRootScreen(PaymentActionsScreen(paymentSummary))
        }
    }

    fun onPaymentDetailsClick() {
        logger.i { "onPaymentDetailsClick" }
        appRouter.navigateTo(LegalInfoScreen(LegalInfoCaseParams.TransitPurchaseWithdrawal(false)))
    }
}
