/*
 * Runs the phone-number entry screen for a mobile-operator withdrawal. On creation it loads fees
 * for the chosen purchase channel, showing a loader and switching to a retry screen if loading
 * fails. Typed numbers are validated to enable the main button. That button adds the country code
 * and asks the repository whether an OTP is required: if so, it sends a message and opens the SMS
 * code screen; otherwise it starts the pocket and replaces the root with the payment actions
 * screen. Every UI change goes through setState with copy, and the fees field is shared between
 * the loading and main-button coroutines.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.PhoneValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data.FeesResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data.MobileWithdrawalRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain.PurchaseChannel
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen

internal class PhoneInputViewModel(
    private val paymentId: String,
    private val selectedPurchaseChannel: PurchaseChannel,
    private val paymentSummary: PaymentSummary,
    private val announcements: AnnouncementsResponse?,
    private val mobileWithdrawalRepository: MobileWithdrawalRepository,
    private val appRouter: AppRouter,
    private val phoneValidator: PhoneValidator,
    private val errorHandler: ErrorHandler,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory,
) : BaseViewModel<PhoneInputViewState>() {
    private val logger = loggerFactory.create(tag = "PhoneInputViewModel")

    /**
     * Written by the loadFees coroutine and read by onMainButtonClick. It stays null until a load
     * succeeds, so pressing the main button earlier passes null fees to the SMS code case.
     */
    @Volatile
    private var fees: FeesResponse? = null

    /**
     * Fees are not known yet, so the payment info is built without them, and the loader starts in
     * Loading until loadFees finishes.
     */
    override fun createInitialState(): PhoneInputViewState {
        // Null announcements give an empty string, so both flags are false. A whitespace-only
        // string gives hasAnnouncements false but showAnnouncements true, because the flags use
        // different checks.
        val announcementsString = announcements?.combineAnnouncements()
        return PhoneInputViewState(
            paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(
                paymentSummary = paymentSummary,
                currencyChar = optionsRepository.currencyChar,
            ),
            hasAnnouncements = !announcementsString.isNullOrBlank(),
            showAnnouncements = !announcementsString.isNullOrEmpty(),
            announcements = announcementsString.orEmpty(),
            phoneNumber = "",
            operatorIconUrl = selectedPurchaseChannel.iconUrl.orEmpty(),
            isMainButtonEnabled = false,
            showRetryScreen = false,
            loaderViewState = LoaderViewState.Loading.EMPTY,
        )
    }

    /**
     * Init blocks run in declaration order with property initializers. The logger and fees fields
     * above are therefore set before loadFees uses them.
     */
    init {
        loadFees()
    }

    private fun loadFees() {
        // Clearing showRetryScreen here lets a retry hide the earlier error screen while the new
        // request runs.
        setState {
            copy(
                showRetryScreen = false,
                loaderViewState = LoaderViewState.Loading.EMPTY,
            )
        }
        // Any exception from getFees shows the retry screen and hides the loader. Fees keep their
        // previous value, which is null on a first failed attempt.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            logger.e(exception) { "Couldn't load commission" }
            setState {
                copy(
                    showRetryScreen = true,
                    loaderViewState = LoaderViewState.NoLoading,
                )
            }
        }
        viewModelScope.launch(exceptionHandler) {
            fees = mobileWithdrawalRepository.getFees(
                channel = selectedPurchaseChannel.channel,
            )
            // Rebuilds the payment info from the summary, this time including the loaded fees.
            setState {
                copy(
                    paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(
                        paymentSummary = paymentSummary,
                        currencyChar = optionsRepository.currencyChar,
                        feesResponse = fees,
                    ),
                    loaderViewState = LoaderViewState.NoLoading,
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
        setState {
            copy(
                showAnnouncements = false,
            )
        }
    }

    fun onLegalInfoClick() {
        logger.i { "onLegalInfoClick" }
        appRouter.navigateTo(LegalInfoScreen())
    }

    fun onMainButtonClick() {
        logger.i { "onMainButtonClick" }
        // The loader is hidden by the handler on failure and after navigation on the OTP path. The
        // non-OTP branch leaves it as it is and replaces the root screen.
        setState {
            copy(
                loaderViewState = LoaderViewState.Loading.EMPTY,
            )
        }
        // Hides the loader and opens an error dialog whose behaviour is chosen by errorHandler
        // from the thrown exception.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            logger.e(exception) { "error while processing click on Main button" }
            setState {
                copy(
                    loaderViewState = LoaderViewState.NoLoading,
                )
            }
            appRouter.openDialog(
                ErrorDialogScreen(
                    behaviorError = errorHandler.getBehaviorError(throwable = exception),
                ),
            )
        }
        viewModelScope.launch(exceptionHandler) {
            // Country code is prepended to the entered number
            val formattedPhoneNumber = "7${currentViewState.phoneNumber}"

            val channel: String = selectedPurchaseChannel.channel
            // The repository's answer chooses the branch: send an SMS code, or start the
            // withdrawal directly.
            if (mobileWithdrawalRepository.isOtpRequired(formattedPhoneNumber, channel)) {
                // The request is built with null as its first argument and the channel. The
                // returned responseData is passed unchanged to the SMS code screen.
                val smsCodeData = smsCodeServiceApi.sendMessage(
                    paymentIdPath = paymentId,
                    sendPaymentMessageRequest = SendPaymentMessageRequest(
                        null,
                        channel = channel,
                    )
                ).responseData
                // The formatted number entered here goes into the case as phoneNumber. Destination
                // and phone both come from the summary's customerPhone instead.
                appRouter.navigateTo(
                    SmsCodeScreen(
                        params = SmsCodeParams(
                            case = SmsCodeCase.MobileWithdrawal(
                                phoneNumber = formattedPhoneNumber,
                                channel = channel,
                                destination = paymentSummary.customerPhone,
                                paymentSummary = paymentSummary,
                                fees = fees,
                            ),
                            phone = paymentSummary.customerPhone,
                            sendMessageResponse = smsCodeData,
                        )
                    )
                )
                setState {
                    copy(
                        loaderViewState = LoaderViewState.NoLoading,
                    )
                }

            } else {
                // The pocket is started before navigating, so a failure here reaches the exception
                // handler and no navigation happens.
                mobileWithdrawalRepository.startPocket(
                    phoneNumber = formattedPhoneNumber,
                    channel = channel,
                )
                appRouter.newRootScreen(
                    PaymentActionsScreen(
                        paymentSummary = paymentSummary,
                    )
                )
            }
        }
    }

    /**
     * The button is enabled only when the validator returns VALID for the raw input. Every
     * keystroke stores the text, whether or not it is valid.
     */
    fun onPhoneChanged(phoneNumber: String) {
        setState {
            copy(
                phoneNumber = phoneNumber,
                isMainButtonEnabled = phoneValidator.getValidationResult(phoneNumber) == PhoneValidator.ValidationResult.VALID,
            )
        }
    }

    /**
     * Reruns loadFees, which resets the retry flag and shows the loader again.
     */
    fun onRetryLoadingClick() {
        logger.i { "onRetryLoadingClick" }
        loadFees()
    }
}
