/*
 * Drives a payment screen: it builds the initial state from the payment summary and any
 * announcements, and turns user clicks into router navigation or state updates. The main button
 * launches a coroutine that shows a loader, calls startPocket on the payment repository with a
 * freshly generated return deeplink, and then replaces the navigation root with the payment
 * actions screen. Anything thrown along that path reaches an exception handler, which shows an
 * error dialog and clears the loader. Every state change goes through setState with a copy of the
 * current state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.vtbpay.presentation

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
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class VtbPayViewModel(
    private val paymentSummary: PaymentSummary,
    private val announcements: AnnouncementsResponse?,
    val appRouter: AppRouter,
    val errorHandler: ErrorHandler,
    private val optionsRepository: OptionsRepository,
    private val paymentRepository: PaymentRepository,
    loggerFactory: LoggerFactory
) : BaseViewModel<VtbPayViewState>() {

    private val logger = loggerFactory.create("VtbPayViewModel")

    override fun createInitialState(): VtbPayViewState {
        // Null when there are no announcements. A null or blank text sets both flags to false and
        // the text to "".
        val announcementText = announcements?.combineAnnouncements()
        // Both flags start equal. Only showAnnouncements changes later, so hasAnnouncements still
        // records that announcements existed after the user closes them.
        return VtbPayViewState(
            !announcementText.isNullOrBlank(),
            !announcementText.isNullOrBlank(),
            announcementText ?: "",
            paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(paymentSummary, optionsRepository.currencyChar),
            loaderViewState = LoaderViewState.NoLoading
        )
    }

    fun onBackClick() {
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    fun onCloseAnnouncementClick() {
        logger.i { "onCloseAnnouncementClick" }
        setState { copy(showAnnouncements = false) }
    }

    fun onMainButtonClick() {
        logger.i { "vtb pay button clicked" }
        // Catches failures from generateReturnDeeplink or startPocket. Without the reset below,
        // the loader set inside the coroutine would stay visible after an error.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val error = errorHandler.getBehaviorError(throwable, false)
            appRouter.openDialog(ErrorDialogScreen(error))
            setState { copy(loaderViewState = LoaderViewState.NoLoading) }
        }
        viewModelScope.launch(exceptionHandler) {
            // The loader is set before the repository calls, so it is visible for the whole
            // request.
            setState { copy(loaderViewState = LoaderViewState.Loading.EMPTY) }
            paymentRepository.startPocket(
                paymentSummary.channel,
                appDeepLink = paymentRepository.generateReturnDeeplink()
            )
            // Runs only if startPocket returns without throwing.
            appRouter.newRootScreen(PaymentActionsScreen(paymentSummary))
        }
    }

    fun onPaymentInfoClick() {
        logger.i { "onPaymentInfoClick" }
        appRouter.navigateTo(LegalInfoScreen())
    }
}
