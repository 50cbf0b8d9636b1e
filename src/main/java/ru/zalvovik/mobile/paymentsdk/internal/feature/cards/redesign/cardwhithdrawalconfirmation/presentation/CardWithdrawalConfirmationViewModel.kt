/*
 * Runs the confirmation screen for paying out to a saved card, described by the selected pocket.
 * Initial state is built from the card params and that pocket, and each user action is reported to
 * analytics before routing. The main button either starts the saved-card payment at once or sends
 * an SMS code and opens code entry. Each backend call has two paths, chosen by
 * featureFlag.isKmpEnabled: one uses the core repositories and the other uses the SDK's API
 * services. Failures inside the launched coroutine clear the loading flag and open an error
 * dialog.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cardwhithdrawalconfirmation.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.core.card.domain.CardRepository
import ru.zalvovik.mobile.core.card.domain.StartSavedCardRequest
import ru.zalvovik.mobile.core.message.data.SendMessageRequest
import ru.zalvovik.mobile.core.message.domain.MessageRepository
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.CardApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.SavedCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation.CardPaymentDetailsScreenFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator.ImageUrlGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen

/**
 * Every collaborator is passed in through the constructor, and the pocket and params stay fixed
 * for the life of the instance.
 */
internal class CardWithdrawalConfirmationViewModel(
    private val paymentId: String,
    private val cardsParams: CardsParams,
    private val selectedPocket: Pocket,
    private val featureFlag: FeatureFlag,
    private val cardApiService: CardApiService,
    private val appRouter: AppRouter,
    private val errorHandler: ErrorHandler,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val dradadexWrapper: DradadexWrapper,
    private val messageRepository: MessageRepository,
    private val cardRepository: CardRepository,
    private val analytics: CardWithdrawalConfirmationAnalytics,
    loggerFactory: LoggerFactory,
) : BaseViewModel<CardWithdrawalConfirmationViewState>() {

    private val logger: Logger = loggerFactory.create(CLASS_LOG_TAG)

    /**
     * The screen-shown event fires once for each view model instance, when it is constructed, not
     * on each time the view is shown; it records whether the pocket is a digital card.
     */
    init {
        analytics.screenShown(selectedPocket.isDigitalCard())
    }

    override fun createInitialState(): CardWithdrawalConfirmationViewState {
        // The icon URL stays null unless both a base image URL and a bin bank code are present.
        // The takeIf check is what guards the !! below.
        val cardIconUrl = cardsParams.options.baseImageUrl
            ?.takeIf {
                selectedPocket.bin?.bankCode != null
            }
            ?.let {
                ImageUrlGenerator.createUrlForBank(
                    bankCode = selectedPocket.bin?.bankCode!!,
                    baseImageUrl = it
                )
            }

        // The card row shows the pocket's name. The screen starts out not loading.
        return CardWithdrawalConfirmationViewState(
            paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(
                cardsParams.summary,
                cardsParams.options.currencyChar
            ),
            cardNumber = selectedPocket.pocketName,
            bankIconUrl = cardIconUrl,
            isLoading = false
        )
    }

    /**
     * Both branches produce a SendMessageResponse, which the code screen receives. The legacy call
     * passes paymentId explicitly, while the repository call does not. Any exception reaches the
     * handler in onMainButtonClick.
     */
    private suspend fun confirmWithOtp() {
        val response = if (featureFlag.isKmpEnabled(cardsParams.summary)) {
            val request = SendMessageRequest(null, selectedPocket.pocketCode, null)
            SendMessageResponse.fromKmp(messageRepository.sendMessage(request))
        } else {
            val request = SendPaymentMessageRequest(selectedPocket.pocketCode)
            smsCodeServiceApi.sendMessage(paymentId, request).responseData
        }

        // A null pocketCode becomes an empty string here.
        val case = SmsCodeCase.SavedCardWithdraw(
            selectedPocket.pocketCode ?: "",
            cardsParams.summary.customerPhone,
            cardsParams.summary
        )
        // navigateTo pushes the code screen, so going back returns to this confirmation.
        val params = SmsCodeParams(case, cardsParams.summary.customerPhone, response)
        appRouter.navigateTo(SmsCodeScreen(params))
    }

    /**
     * Neither call's result is read, so success means the call did not throw. Note that the branch
     * order is the reverse of confirmWithOtp. No CVV is sent on either path.
     */
    private suspend fun confirmWithdrawalWithoutOtp() {
        if (!featureFlag.isKmpEnabled(cardsParams.summary)) {
            val request = SavedCardRequest(
                channel = cardsParams.summary.channel,
                pocketCode = selectedPocket.pocketCode,
                cvv = null,
                dradadexTid = dradadexWrapper.getSessionId()
            )
            cardApiService.savedCardPayment(
                paymentId,
                request
            )
        } else {
            val request = StartSavedCardRequest(
                channel = cardsParams.summary.channel,
                pocketCode = selectedPocket.pocketCode,
                cvv = null,
                dradadexTid = dradadexWrapper.getSessionId()
            )
            cardRepository.startSavedCard(request)
        }

        // newRootScreen replaces the back stack, so the user cannot return to this confirmation
        // after the payment starts.
        appRouter.newRootScreen(PaymentActionsScreen(cardsParams.summary))
    }

    fun onBackClick() {
        analytics.backClicked()
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    /**
     * Loading is set before launch, and only the failure handler clears it. On success, isLoading
     * stays true while the router moves away.
     */
    fun onMainButtonClick() {
        analytics.withdrawClicked()
        setState { copy(isLoading = true) }
        // This catches exceptions thrown by either confirm path inside the launched coroutine. It
        // resets loading, logs the exception, and shows a dialog built by the error handler.
        val exceptionHandler = CoroutineExceptionHandler { _, t ->
            setState { copy(isLoading = false) }
            logger.e(t) { "failed to start payment" }

            val errorDialogBehavior = errorHandler.getBehaviorError(t, false)
            appRouter.openDialog(ErrorDialogScreen(errorDialogBehavior))
        }
        viewModelScope.launch(exceptionHandler) {
            // A null result from canSkipOtpForWithdrawal counts as false, so the OTP path is
            // taken.
            if (selectedPocket.canSkipOtpForWithdrawal(cardsParams.summary) == true) {
                confirmWithdrawalWithoutOtp()
            } else {
                confirmWithOtp()
            }
        }
    }

    /**
     * Opens the payment details screen on top of this one, built from the same card params.
     */
    fun onPaymentDetailsClick() {
        analytics.paymentInfoClicked()
        logger.i { "onPaymentDetailsClick" }
        appRouter.navigateTo(CardPaymentDetailsScreenFactory.create(cardsParams))
    }

    companion object {
        private const val CLASS_LOG_TAG = "CardCvvInputViewModel"
    }
}
