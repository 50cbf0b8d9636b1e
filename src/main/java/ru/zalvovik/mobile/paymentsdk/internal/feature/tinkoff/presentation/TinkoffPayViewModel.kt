/*
 * Drives the pay screen for one payment by building its first view state from the payment summary
 * and any announcements, then reacting to clicks. Back and payment-info clicks only navigate
 * through the router. The main button runs in viewModelScope: it shows a loader, gets a session id
 * from the dradadex wrapper, sends the start request, and only then opens the payment actions
 * screen. Any exception on that path instead opens an error dialog and clears the loader.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal class TinkoffPayViewModel(
    private val paymentId: String,
    private val paymentSummary: PaymentSummary,
    private val announcements: AnnouncementsResponse?,
    private val appRouter: AppRouter,
    private val errorHandler: ErrorHandler,
    private val webPaymentApiService: WebPaymentApiService,
    private val dradadexWrapper: DradadexWrapper,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory,
) : BaseViewModel<TinkoffPayViewState>() {

    private val logger: Logger = loggerFactory.create("TinkoffPayViewModel")

    /**
     * A null announcements response or blank combined text gives false for both flags and an empty
     * text. Both flags start equal, and only showAnnouncements changes later.
     */
    override fun createInitialState() = TinkoffPayViewState(
        hasAnnouncements = !announcements?.combineAnnouncements().isNullOrBlank(),
        showAnnouncements = !announcements?.combineAnnouncements().isNullOrBlank(),
        announcementsText = announcements?.combineAnnouncements().orEmpty(),
        paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(paymentSummary, optionsRepository.currencyChar),
        loaderViewState = LoaderViewState.NoLoading,
    )

    fun onBackClick() {
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    fun onCloseAnnouncementClick() {
        logger.i { "onCloseAnnouncementClick" }
        // Only the visibility flag changes; hasAnnouncements and the text keep their initial
        // values.
        setState { copy(showAnnouncements = false) }
    }

    fun onMainButtonClick() {
        logger.i { "tinkoff pay button clicked" }
        // Catches any exception thrown in the launched coroutine, including failures of
        // getSessionId or startPocketPayment, and passes false as getBehaviorError's second
        // argument.
        val handler = CoroutineExceptionHandler { _, throwable ->
            appRouter.openDialog(ErrorDialogScreen(errorHandler.getBehaviorError(throwable, false)))
            setState { copy(loaderViewState = LoaderViewState.NoLoading) }
        }
        viewModelScope.launch(handler) {
            setState { copy(loaderViewState = LoaderViewState.Loading.EMPTY) }
            // The session id is fetched first because it is the last field of the start request;
            // the two nulls are sent unset.
            val cybertronicaId = dradadexWrapper.getSessionId()
            webPaymentApiService.startPocketPayment(
                paymentId,
                StartPocketRequest(paymentSummary.channel, null, null, cybertronicaId),
            )
            // Reached only if both calls above return without throwing.
            appRouter.newRootScreen(PaymentActionsScreen(paymentSummary))
        }
    }

    fun onPaymentInfoClick() {
        logger.i { "onPaymentInfoClick" }
        appRouter.navigateTo(LegalInfoScreen())
    }
}
