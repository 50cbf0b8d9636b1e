/*
 * Drives the SberPay payment screen. It builds the view state from the options, the payment
 * summary, an optional saved pocket and whether the bank app is installed, then a coroutine
 * finishes that state once the SDK readiness check returns. User input changes the phone number,
 * the save-binding toggle and the layout through setState copies. onSberPayClick reads that state
 * to pick one of three repository calls: an invoice by push to the entered phone, an invoice by
 * bank-app deeplink, or a payment with the saved pocket. A successful call or an expiration
 * emission replaces the screen stack with PaymentActionsScreen, and a failed call opens an error
 * dialog instead.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.presentation

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.addPlusSevenPrefix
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
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.data.SberPayRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.sberappdetector.domain.SberBankAppDetector

/**
 * A non-null pocket selects the saved-pocket layout and payment path. A null or blank-combined
 * announcements value hides the announcement block.
 */
internal class SberPayViewModel(
    private val paymentId: String,
    private val resources: Resources,
    private val optionsResponse: OptionsResponse,
    private val pocket: Pocket?,
    private val appRouter: AppRouter,
    private val announcements: AnnouncementsResponse?,
    private val paymentSummary: PaymentSummary,
    private val phoneValidator: PhoneValidator,
    private val sberBankAppDetector: SberBankAppDetector,
    private val sberPayRepository: SberPayRepository,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : BaseViewModel<SberPayViewState>() {

    private val logger = loggerFactory.create("SberPayViewModel")
    /**
     * Holds the job that collects payment expiration. onStart sets it and onStop cancels it.
     */
    private var timerCountdownJob: Job? = null

    override fun createInitialState(): SberPayViewState {
        // The phone field appears only when there is no saved pocket and the bank app is not
        // installed. With the app present, the deeplink path needs no phone.
        val isPhoneNumberBlockVisible = pocket == null && !sberBankAppDetector.isSbolInstalled()
        // A leading 7 is stripped before validation and display, so 79161234567 becomes
        // 9161234567. A number that does not start with 7 is used unchanged.
        val phoneValidationResult =
            phoneValidator.getValidationResult(paymentSummary.customerPhone.removePrefix("7"))
        // SberPay counts as unavailable if the options turn it off; the init block also asks the
        // detector whether the SDK is ready.
        val isSberPaySdkUnavailable =
            !optionsResponse.sberPay.isSberPaySdkEnabled
        // The loader starts as Loading and save binding starts hidden; the init block settles
        // both. The button is enabled when no phone is needed or the stored phone already
        // validates.
        return SberPayViewState(
            loaderViewState = LoaderViewState.Loading(
                title = ResourceString.Res(R.string.cp_please_wait),
                description = ResourceString.Res(R.string.cp_empty),
            ),
            titleResId = R.string.cp_title_payment,
            showAnnouncements = !announcements?.combineAnnouncements().isNullOrBlank(),
            hasAnnouncements = !announcements?.combineAnnouncements().isNullOrBlank(),
            announcements = announcements?.combineAnnouncements().orEmpty(),
            paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(paymentSummary, optionsResponse.currencyChar),
            phoneNumber = paymentSummary.customerPhone.removePrefix("7"),
            phoneNumberErrorResId = getPhoneValidationError(phoneValidationResult),
            isPhoneNumberBlockVisible = isPhoneNumberBlockVisible,
            isSaveBindingBlockVisible = false,
            saveBindingToggleDescription = if (sberBankAppDetector.isSbolInstalled()) {
                R.string.cp_sberpay_app2app_save_binding_description
            } else {
                R.string.cp_sberpay_push2app_save_binding_description
            },
            isSaveBindingChecked = true,
            payingCardMessage = resources.getString(
                R.string.cp_sberpay_card_number_template,
                pocket?.pocketName
            ),
            isPayingCardMessageBlockVisible = pocket != null,
            isSetUpAndPayButtonVisible = pocket != null,
            isSberPayButtonEnabled = isPhoneNumberBlockVisible.not() || phoneValidationResult.isValid,
            showOldSberPayButton = isSberPaySdkUnavailable
        )
    }

    /**
     * Only INCORRECT_ERROR gets a visible message. A too-short number maps to cp_empty, the same
     * as a valid one, so partial input shows no error text.
     */
    private fun getPhoneValidationError(validationResult: PhoneValidator.ValidationResult): Int {
        return when (validationResult) {
            PhoneValidator.ValidationResult.INCORRECT_ERROR -> R.string.cp_enter_phone_number_incorrect_error
            PhoneValidator.ValidationResult.TOO_SHORT_ERROR,
            PhoneValidator.ValidationResult.VALID -> R.string.cp_empty
        }
    }

    /**
     * Save binding is shown only when one-click is enabled and no pocket exists. The old button is
     * kept if the options already disabled the SDK, or turned on if the readiness check fails. For
     * example, enabled=true with ready=false gives true.
     */
    init {
        viewModelScope.launch {
            val isSaveBindingBlockVisible = optionsResponse.sberPay.isOneClickEnabled
            val isSberPaySdkReady = sberBankAppDetector.isSberPaySdkReady()
            setState {
                copy(
                    loaderViewState = LoaderViewState.NoLoading,
                    isSaveBindingBlockVisible = pocket == null && isSaveBindingBlockVisible,
                    showOldSberPayButton = showOldSberPayButton || !isSberPaySdkReady,
                )
            }
        }
    }

    fun onBackClick() {
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }
        setState { copy(showAnnouncements = false) }
    }

    fun onLegalInfoClick() {
        logger.i { "onLegalInfoClick" }
        appRouter.navigateTo(LegalInfoScreen())
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        // The stored number is compared as is, so a repeat of the same value skips validation
        // and state updates.
        if (currentViewState.phoneNumber == phoneNumber) return
        // Unlike createInitialState, the typed value is validated as entered, with no 7 stripped.
        val validationResult =
            phoneValidator.getValidationResult(phoneNumber)
        // Validity gates the button only while the phone block is visible; otherwise the button
        // stays enabled.
        setState {
            copy(
                phoneNumber = phoneNumber,
                phoneNumberErrorResId = getPhoneValidationError(validationResult),
                isSberPayButtonEnabled = isPhoneNumberBlockVisible.not() || validationResult.isValid
            )
        }
    }

    fun onSaveBindingStateChanged(isChecked: Boolean) {
        logger.i { "onSaveBindingStateChanged: $isChecked" }
        setState { copy(isSaveBindingChecked = isChecked) }
    }

    fun onSberPayClick() {
        logger.i { "onSberPayClick" }
        // Any exception from the repository calls lands here. It is logged and mapped by
        // errorHandler into an error dialog, and the navigation after the call does not run.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "error while processing click on SberPay button" }
            appRouter.openDialog(
                ErrorDialogScreen(
                    errorHandler.getBehaviorError(throwable)
                )
            )
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            // The phone-block check comes first, so after onSetUpAndPayClick a user who has a
            // pocket pays by push rather than with the pocket. With no phone block and no pocket,
            // the bank app was detected, so the deeplink path applies.
            when {
                currentViewState.isPhoneNumberBlockVisible -> {
                    logger.d { "using push2app scenario" }
                    // rememberPocket is true only when the toggle is both shown and checked. A
                    // checked but hidden toggle requests no saving.
                    sberPayRepository.sendInvoiceViaPush(
                        phoneNumber = currentViewState.phoneNumber.addPlusSevenPrefix(),
                        paymentId = paymentId,
                        rememberPocket = currentViewState.isSaveBindingBlockVisible && currentViewState.isSaveBindingChecked,
                        paymentSummary = paymentSummary
                    )
                }
                pocket == null -> {
                    logger.d { "using app2app scenario" }
                    sberPayRepository.sendInvoiceViaSbolDeeplink(
                        paymentId = paymentId,
                        paymentSummary = paymentSummary,
                        rememberPocket = currentViewState.isSaveBindingBlockVisible && currentViewState.isSaveBindingChecked,
                    )
                }
                else -> {
                    logger.d { "using existing pocket" }
                    sberPayRepository.payWithExistingPocket(
                        sberbankPocketId = pocket.sberPocketId.orEmpty(),
                        paymentId = paymentId,
                        paymentSummary = paymentSummary
                    )
                }
            }
            // Reached only when the chosen call returns without throwing.
            appRouter.newRootScreen(PaymentActionsScreen(paymentSummary))
        }
    }

    fun onSetUpAndPayClick() {
        logger.i { "onSetUpAndPayClick" }
        // Switches a pocket user to the push-to-phone layout: the phone entry appears, and the
        // card message and this button hide. The toggle text changes to the push wording.
        setState {
            copy(
                isPhoneNumberBlockVisible = true,
                saveBindingToggleDescription = R.string.cp_sberpay_push2app_save_binding_description,
                isPayingCardMessageBlockVisible = false,
                isSetUpAndPayButtonVisible = false,
            )
        }
        // Unlike init, this ignores the pocket, so save-binding visibility follows only the
        // one-click option.
        viewModelScope.launch {
            val isSaveBindingBlockVisible = optionsResponse.sberPay.isOneClickEnabled
            setState { copy(isSaveBindingBlockVisible = isSaveBindingBlockVisible) }
        }
    }

    fun onStart() {
        // Each expiration emission resets the stack to PaymentActionsScreen. Each call replaces
        // the stored job, so onStart and onStop must alternate for onStop to cancel the running
        // watcher.
        timerCountdownJob = paymentSummary.observeExpiration()
            .onEach { appRouter.newRootScreen(PaymentActionsScreen(paymentSummary)) }
            .launchIn(viewModelScope)
    }

    fun onStop() {
        // Stops watching expiration while the screen is stopped. Before any onStart the job is
        // null and nothing is cancelled.
        timerCountdownJob?.cancel()
    }
}
