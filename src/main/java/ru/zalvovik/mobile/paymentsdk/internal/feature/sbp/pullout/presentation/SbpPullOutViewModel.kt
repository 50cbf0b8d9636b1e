/*
 * Drives the confirmation screen for an SBP pull-out transfer from a pocket. It builds display
 * state from the payment summary, the SBP details and the announcements, then handles user
 * actions. A transfer click starts the pocket payment at once when no bank name is known.
 * Otherwise it opens a skip-confirmation dialog, whose result returns through
 * onSkipConfirmationResult and starts the payment with the chosen approval flag. Payment start and
 * cancellation run in viewModelScope and show a loader until they finish; on failure the loader is
 * cleared and an error dialog opens.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.formatAmount
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.skipconfirmationbottomsheet.presentation.SkipConfirmationScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.skipconfirmationbottomsheet.presentation.redesign.SkipConfirmationDialogFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails
import ru.zalvovik.mobile.paymentsdk.internal.feature.webclient.presentation.WebClientScreen

internal class SbpPullOutViewModel(
    private val paymentSummary: PaymentSummary,
    private val announcements: AnnouncementsResponse?,
    private val sbpPaymentDetails: SbpPaymentDetails,
    private val pocket: Pocket,
    private val appRouter: AppRouter,
    private val paymentRepository: PaymentRepository,
    private val optionsRepository: OptionsRepository,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : BaseViewModel<SbpPullOutViewState>() {

    private val logger = loggerFactory.create("SbpPullOutViewModel")

    /**
     * combineAnnouncements is called twice, once for the flag and once for the list. A null
     * response or an empty combined list hides the banner. A null wallet balance or null customer
     * fee becomes an empty string rather than a formatted zero.
     */
    override fun createInitialState(): SbpPullOutViewState {
        return SbpPullOutViewState(
            loaderViewState = LoaderViewState.NoLoading,
            showAnnouncements = !announcements?.combineAnnouncements().isNullOrEmpty(),
            announcements = announcements?.combineAnnouncements().orEmpty(),
            accountBalance = paymentSummary.walletBalance?.let { Amount(it, optionsRepository.currencyChar).format() }.orEmpty(),
            recipientPhone = sbpPaymentDetails.sbpAccountNumber.orEmpty(),
            recipientName = sbpPaymentDetails.pam.orEmpty(),
            recipientBank = sbpPaymentDetails.externalBankName.orEmpty(),
            amount = paymentSummary.amount.formatAmount(null),
            commission = paymentSummary.customerFeesAmount?.formatAmount(null).orEmpty(),
            currencyChar = optionsRepository.currencyChar,
        )
    }

    /**
     * Opens OFFER_LINK in the in-app web client screen and changes no state.
     */
    fun onOfferClick() {
        logger.i { "onOfferClick" }
        appRouter.navigateTo(WebClientScreen(OFFER_LINK))
    }

    fun onTransferClick() {
        logger.i { "onTransferClick" }
        // A null bank name skips the dialog and always sends false, so long-term approval is never
        // requested without a bank to name in the dialog.
        if (sbpPaymentDetails.externalBankName == null) {
            logger.i { "No bank name. Proceed without long term payment approval" }
            startPocket(isLongTermPaymentApproved = false)
        } else {
            logger.i { "Bank name ${sbpPaymentDetails.externalBankName}" }
            appRouter.openDialog(SkipConfirmationScreen(sbpPaymentDetails.externalBankName))
        }
    }

    /**
     * Both results lead to the same payment start; only the approval flag differs. OK sends true
     * and NOT_NOW sends false.
     */
    fun onSkipConfirmationResult(result: SkipConfirmationDialogFragment.Result) {
        logger.i { "onSkipConfirmationResult, result=$result" }
        val isLongTermPaymentApproved = when (result) {
            SkipConfirmationDialogFragment.Result.OK -> true
            SkipConfirmationDialogFragment.Result.NOT_NOW -> false
        }
        startPocket(isLongTermPaymentApproved = isLongTermPaymentApproved)
    }

    private fun startPocket(isLongTermPaymentApproved: Boolean) {
        // The handler must reset the loader, because the coroutine sets Loading before the
        // repository call. Without this reset, a thrown error would leave the loader showing
        // behind the error dialog.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "error while processing click on SberPay button" }
            appRouter.openDialog(ErrorDialogScreen(behaviorError = errorHandler.getBehaviorError(throwable)))
            setState { copy(loaderViewState = LoaderViewState.NoLoading) }
        }
        // Navigation happens only after startPocket returns normally. Any exception skips it and
        // goes to the handler instead.
        viewModelScope.launch(exceptionHandler) {
            setState { copy(loaderViewState = LoaderViewState.Loading.EMPTY) }
            paymentRepository.startPocket(
                channel = paymentSummary.channel,
                pocketName = pocket.pocketName,
                pocketCode = pocket.pocketCode,
                isLongTermPaymentApproved = isLongTermPaymentApproved,
            )
            // This path opens the next screen with newRootScreen, while cancellation opens the
            // same screen with navigateTo.
            appRouter.newRootScreen(PaymentActionsScreen(paymentSummary))
        }
    }

    /**
     * Mirrors startPocket: it shows the loader, awaits cancelPayment, then navigates. Here the
     * loader is cleared before the error dialog opens rather than after.
     */
    fun onDeclinePaymentClick() {
        logger.i { "onDeclinePaymentClick" }
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "error while processing click on SberPay button" }
            setState { copy(loaderViewState = LoaderViewState.NoLoading) }
            appRouter.openDialog(ErrorDialogScreen(behaviorError = errorHandler.getBehaviorError(throwable)))
        }
        viewModelScope.launch(exceptionHandler) {
            setState { copy(loaderViewState = LoaderViewState.Loading.EMPTY) }
            paymentRepository.cancelPayment()
            appRouter.navigateTo(PaymentActionsScreen(paymentSummary))
        }
    }

    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }
        // Only the visibility flag changes, and the announcements list stays in state. Nothing
        // here sets the flag back to true.
        setState { copy(showAnnouncements = false) }
    }

    fun onBackPressed() {
        logger.i { "onBackPressed" }
        // Leaves the screen through the router without cancelling the payment, unlike
        // onDeclinePaymentClick.
        appRouter.exit()
    }

    companion object {

        /**
         * Fixed address of the offer page shown by onOfferClick.
         */
        const val OFFER_LINK = "https://payments.example/info/legal/"
    }
}
