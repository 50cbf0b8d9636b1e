/*
 * Holds the state of the edit-message screen and handles its actions. The initial state is built
 * from the constructor arguments and a default message string, and init then loads options in the
 * background to replace the message length limit. The main button sends the payment message
 * through the SMS code API. On success it opens the SMS code screen with the trimmed message; on
 * failure it turns off the loader and opens an error dialog. Back and payment details clicks only
 * navigate.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.editmessage.presentation

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen

/**
 * Time between opening the SMS code screen and turning the loader off.
 */
private const val CHANGE_SCREEN_TIME_MS = 300L

internal class EditMessageBookmakerWithdrawalC2cViewModel(
    private val paymentId: String,
    private val action: PaymentAction.SenderMessageOtp,
    private val selectedBank: SbpBank,
    private val resources: Resources,
    private val paymentSummary: PaymentSummary,
    private val appRouter: AppRouter,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val errorHandler: ErrorHandler,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory
) : BaseViewModel<EditMessageBookmakerWithdrawalC2cViewState>() {

    private val logger = loggerFactory.create(TAG)

    /**
     * Loads options once per view model. If loading fails, the error is only logged and the limit
     * stays at its initial 140.
     */
    init {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                logger.e(throwable) { "Error while loading options" }
            }
        ) {
            val options = optionsRepository.getOptions()
            // The receiver of the setState block is the current state, so only the max length
            // changes and other fields, such as a message already typed, are kept.
            setState { val state = this
                state.copy(
                    recipientMessageMaxLength = options.maxSenderMessageLength
                )
            }
        }
    }

    /**
     * Missing action fields become empty strings, so no text field in the state is null. The
     * message starts from a resource string, and the limit starts at 140 until options arrive.
     */
    override fun createInitialState(): EditMessageBookmakerWithdrawalC2cViewState {
        return EditMessageBookmakerWithdrawalC2cViewState(
            paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(
                paymentSummary,
                optionsRepository.currencyChar
            ),
            recipientName = action.recipientPam.orEmpty(),
            bankName = selectedBank.displayName,
            bankId = action.recipientBankId.orEmpty(),
            recipientMessage = resources.getString(R.string.cp_default_sbp_bookmaker_withdrawal_c2c_message),
            recipientMessageMaxLength = 140,
            bankIconUrl = selectedBank.logoUrl,
            pocketName = action.pocketName.orEmpty(),
            isLoading = false
        )
    }

    fun onBackClick() {
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    fun onMainButtonClick() {
        logger.i { "onMainButtonClick" }
        // The loader turns on before the request, so the screen shows progress while sendMessage
        // runs.
        setState { copy(isLoading = true) }

        // Runs when the launched coroutine throws, including from sendMessage. It turns the loader
        // off and shows an error dialog built by errorHandler from the throwable.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "Could not request sms code" }

            setState { copy(isLoading = false) }

            // Navigate to error
            appRouter.openDialog(
                ErrorDialogScreen(
                    errorHandler.getBehaviorError(throwable)
                )
            )
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            // pocketCode is sent as an empty string when absent, while the SMS case below receives
            // it as it is.
            val response = smsCodeServiceApi.sendMessage(
                paymentId,
                SendPaymentMessageRequest(
                    action.pocketCode.orEmpty(),
                    channel = paymentSummary.channel
                )
            ).responseData

            // The message is trimmed before it is passed on, so "  Thanks " reaches the SMS screen
            // as "Thanks". The customer phone is used both as the case destination and as the
            // screen phone, and the sendMessage response goes with them.
            appRouter.navigateTo(
                SmsCodeScreen(
                    SmsCodeParams(
                        case = SmsCodeCase.SbpBookmakerWithdrawalC2c(
                            selectedBankId = action.recipientBankId.orEmpty(),
                            pocketCode = action.pocketCode,
                            recipientMessage = currentViewState.recipientMessage.trim(),
                            destination = paymentSummary.customerPhone,
                            paymentSummary = paymentSummary
                        ),
                        phone = paymentSummary.customerPhone,
                        sendMessageResponse = response
                    )
                )
            )

            // Hide the loader only after a short delay.
            delay(timeMillis = CHANGE_SCREEN_TIME_MS)

            // If the coroutine is cancelled during the delay, this reset does not run.
            setState { copy(isLoading = false) }
        }
    }

    /**
     * Stores each edit as typed, without trimming. Trimming happens only when the message is sent.
     */
    fun onMessageChanged(newMessage: String) {
        setState { val state = this
            state.copy(recipientMessage = newMessage)
        }
    }

    fun onPaymentDetailsClick() {
        logger.i { "onPaymentDetailsClick" }

        // A summary with hasDsl opens the default payment details screen; any other summary opens
        // the legal info screen.
        appRouter.navigateTo(
            if (paymentSummary.hasDsl) {
                PaymentDetailsScreen(PaymentDetailsParams.Default)
            } else {
                LegalInfoScreen()
            }
        )
    }

    private companion object {
        private const val TAG = "EditMessageBookmakerWithdrawalC2cViewModel"
    }
}
