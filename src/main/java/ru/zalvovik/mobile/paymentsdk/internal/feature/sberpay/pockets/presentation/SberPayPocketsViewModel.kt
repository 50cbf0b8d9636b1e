/*
 * Drives the screen where a customer picks one of their saved SberPay pockets and pays with it.
 * The initial state lists the given pockets with the first one checked, shows a loader and fills
 * in announcements and payment info. The init coroutine then clears the loader and decides whether
 * the pay button is enabled and which button style shows, using app detection and phone
 * validation. Pocket clicks move the checked flag. A pay click sends the selected pocket to the
 * repository and then makes the payment actions screen the new root. Other clicks only navigate
 * through the router.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.pockets.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.PhoneValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.addpocket.presentation.AddSberPayPocketScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.data.SberPayRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.sberappdetector.domain.SberBankAppDetector
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.webclient.presentation.WebClientScreen

internal class SberPayPocketsViewModel(
    private val paymentId: String,
    private val paymentScenarioInfo: PaymentScenarioInfo,
    private val optionsResponse: OptionsResponse,
    private val pockets: List<Pocket>,
    private val appRouter: AppRouter,
    private val announcements: AnnouncementsResponse?,
    private val paymentSummary: PaymentSummary,
    private val phoneValidator: PhoneValidator,
    private val sberBankAppDetector: SberBankAppDetector,
    private val sberPayRepository: SberPayRepository,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : BaseViewModel<SberPayPocketsViewState>() {

    private val logger = loggerFactory.create("SberPayPocketsViewModel")

    override fun createInitialState(): SberPayPocketsViewState {
        // Index 0 is both first and checked, so with three pockets index 0 gets isFirst and
        // isChecked and index 2 gets isLast; an empty list yields no rows and nothing checked.
        val pocketsViewState = pockets.mapIndexed { index, pocket ->
            SberPayPocketViewState(
                pocketName = pocket.pocketName,
                isFirst = index == 0,
                pocket = pocket,
                isLast = index == pockets.lastIndex,
                isChecked = index == 0
            )
        }
        // The loader starts as Loading.EMPTY and the pay button starts disabled until the init
        // coroutine finishes; null or blank announcements hide the panel and leave the text empty.
        return SberPayPocketsViewState(
            loaderViewState = LoaderViewState.Loading.EMPTY,
            titleResId = R.string.cp_title_payment,
            hasAnnouncements = !announcements?.combineAnnouncements().isNullOrBlank(),
            showAnnouncements = !announcements?.combineAnnouncements().isNullOrBlank(),
            announcements = announcements?.combineAnnouncements() ?: "",
            pockets = pocketsViewState,
            paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(paymentSummary, optionsResponse.currencyChar),
            isSberPayButtonEnabled = false,
            showOldSberPayButton = true
        )
    }

    fun onBackClick() {
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }
        // Only the panel is hidden; hasAnnouncements keeps its value.
        setState {
            copy(
                showAnnouncements = false
            )
        }
    }

    fun onPayClick() {
        logger.i { "onPayClick" }
        // Anything thrown inside the launched coroutine, including the repository call, lands
        // here: the loader is cleared and the error dialog gets the behavior that errorHandler
        // maps from the throwable.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "error while processing click on SberPay button" }
            setState {
                copy(
                    loaderViewState = LoaderViewState.NoLoading
                )
            }
            appRouter.openDialog(ErrorDialogScreen(errorHandler.getBehaviorError(throwable)))
        }
        viewModelScope.launch(exceptionHandler) {
            val pocket = currentViewState.selectedPocket
            // Returning here happens before the wait loader is set, so the screen stays as it was.
            if (pocket == null) {
                logger.wtf { "selected pocket is null. Pockets count = ${currentViewState.pockets.size}" }
                return@launch
            }
            logger.d { "using existing pocket $pocket" }
            setState {
                copy(
                    loaderViewState = LoaderViewState.Loading(
                        ResourceString.Res(R.string.cp_please_wait),
                        ResourceString.Res(R.string.cp_empty)
                    )
                )
            }
            // A pocket without an id is sent as an empty string rather than stopping the payment.
            val pocketToPayId = pocket.pocket.sberPocketId.orEmpty()
            // The repository result is not read inside the block; navigation happens only when the
            // call returns without throwing.
            with(
                sberPayRepository.payWithExistingPocket(
                    pocketToPayId,
                    paymentId,
                    paymentSummary
                )
            ) {
                // The payment actions screen becomes the new root, which replaces the current
                // screen stack.
                appRouter.newRootScreen(PaymentActionsScreen(paymentSummary))
            }
        }
    }

    fun onSetUpAndPayClick() {
        logger.i { "onSetUpAndPayClick" }
        appRouter.navigateTo(AddSberPayPocketScreen(paymentScenarioInfo))
    }

    fun onLegalInfoClick() {
        logger.i { "onLegalInfoClick" }
        appRouter.navigateTo(LegalInfoScreen())
    }

    fun onOfferLinkClick() {
        logger.i { "onOfferLinkClick" }
        // A null offer URL is passed on as an empty string.
        appRouter.navigateTo(WebClientScreen(paymentScenarioInfo.offerUrl.orEmpty()))
    }

    fun onPocketClick(selectedPocketViewState: SberPayPocketViewState) {
        logger.i { "onPocketClick" }
        setState {
            // Rows are matched by sberPocketId, so every row sharing the clicked id is checked,
            // including all rows whose id is null when the clicked one is null.
            copy(
                pockets = this.pockets.map { pocketViewState ->
                    pocketViewState.copyWithIsCheckedState(
                        selectedPocketViewState.pocket.sberPocketId == pocketViewState.pocket.sberPocketId
                    )
                }
            )
        }
    }

    init {
        viewModelScope.launch {
            val isSberPayEnabled = sberBankAppDetector.isSberPaySdkReady()
            // The old-style button is shown when the options turn the SDK off or the detector
            // reports it is not ready.
            val isSberPayUnavailable = !optionsResponse.sberPay.isSberPaySdkEnabled || !isSberPayEnabled
            // True only when there are no pockets, the SBOL app is not installed and the SDK is
            // not ready.
            val isNothingDisplayedToUser = (pockets.isEmpty()
                    && !sberBankAppDetector.isSbolInstalled()
                    && !isSberPayEnabled)
            // removePrefix drops one leading "7", so "7" followed by ten digits is validated as
            // those ten digits; a number that does not start with "7" is validated unchanged.
            val phoneValidationResult = phoneValidator
                .getValidationResult(paymentSummary.customerPhone.removePrefix("7"))
            setState {
                copy(
                    loaderViewState = LoaderViewState.NoLoading,
                    isSberPayButtonEnabled = !isNothingDisplayedToUser || phoneValidationResult.isValid,
                    showOldSberPayButton = isSberPayUnavailable
                )
            }
        }
    }

}
