/*
 * Drives the SBP recipient screen: phone and message edits update SbpRecipientState, and each of
 * these edits recomputes the submit button from phone validity and the loading flag. Submitting
 * first requests a payment id through the transfer use case. It then launches the payment SDK with
 * that id, the phone and the trimmed message. The SDK outcome returns through onPaymentResult,
 * which clears loading and then records success analytics or exits.
 */
package ru.zalvovik.features.sbprecipient.impl

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import java.math.BigDecimal
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.utils.PhoneValidator
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.displayui.DisplayUiStorage
import ru.zalvovik.features.contactpicker.api.ContactPickerApi
import ru.zalvovik.features.contactpicker.api.model.ContactPickerParams
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkParams
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkScreenNavigator
import ru.zalvovik.features.paymenttransfer.api.domain.analytics.WithdrawAnalytics
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.domain.usecase.TransferRequestUseCase
import ru.zalvovik.features.rateapp.api.RateAppFeatureApi
import ru.zalvovik.features.rateapp.api.model.RateAppParams
import ru.zalvovik.features.sbprecipient.api.model.SbpRecipientParams
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

/**
 * Created through the assisted Factory, so initParams arrive at creation and seed the initial
 * state.
 */
internal class SbpRecipientViewModel @AssistedInject constructor(
    router: MainRouter,
    resourceProvider: ResourceProvider,
    @Assisted private val initParams: SbpRecipientParams,
    private val analytics: WithdrawAnalytics,
    private val getPaymentId: TransferRequestUseCase,
    private val userDataStore: CustomerDomainApi,
    private val displayUiDataStore: DisplayUiStorage,
    private val rateAppScreenNavigator: RateAppFeatureApi,
    private val paymentSdkScreenNavigator: PaymentSdkScreenNavigator,
    private val contactPickerScreenNavigator: ContactPickerApi,
    private val activityInteractionAssistant: ActivityMessenger,
    navigationExecutor: NavigationDispatcher,
)  : BaseViewModel3<SbpRecipientState>(
    SbpRecipientState.create(initParams, resourceProvider),
    router,
    navigationExecutor,
    activityInteractionAssistant
) {

    /**
     * The state is written before updateContinueButton, because that method reads
     * state.recipientPhone.
     */
    fun onPhoneChanged(phone: TextFieldValue) {
        reduceState { copy(recipientPhone = phone) }
        updateContinueButton()
    }

    /**
     * The message never affects validity, but the button is still recomputed.
     */
    fun onMessageChanged(message: TextFieldValue) {
        reduceState { copy(recipientMessage = message) }
        updateContinueButton()
    }

    /**
     * Fetches the user's own phone inside viewModelScope and hands it to the contact picker.
     */
    fun openContactPicker() {
        viewModelScope.launch {
            contactPickerScreenNavigator.navigateTo(
                ContactPickerParams(
                    userPhoneNumber = userDataStore.getPhone()
                )
            )
        }
    }

    /**
     * The tap is tracked before the request, so it is logged even if fetching the payment id
     * fails.
     */
    fun onSubmitClicked() {
        analytics.trackTapPay()
        startPaymentFlow()
    }

    fun startPaymentFlow() {
        // Internal C2C payments are requested without an amount
        val requestedAmount = if (initParams.isInternalC2CPayment) null else initParams.requestedAmount
        // The SDK launch uses the phone and message as they are in state when the request
        // succeeds, not when it was started.
        execute(
            request = {
                getPaymentId.execute(TransferType.WalletWithdrawal, requestedAmount, "SBP_C2C")
            },
            onStart = { reduceState { copy(isLoading = true, buttonState = CpButtonState.LOADING) } },
            onSuccess = { requestId: String ->
                analytics.trackSelection("SBP")
                launchPaymentSdkWithConfig(
                    requestId = requestId,
                    sbpRecipientPhoneNumber = state.recipientPhone.text,
                    sbpRecipientMessage = state.recipientMessage.text,
                )
            },
            onError = this::onPaymentIdRetrieveFailure
        )
    }

    /**
     * Reverses the onStart loading state so the user can retry, then logs and shows the API error.
     */
    fun onPaymentIdRetrieveFailure(exception: ApiException) {
        reduceState { copy(isLoading = false, buttonState = CpButtonState.ENABLED) }
        analytics.logEvent("SBP", exception.apiErrorCode.errorCode?.name ?: "")
        activityInteractionAssistant.showProfileApiError(exception.apiErrorCode)
    }

    /**
     * The message is trimmed, for example "  hi " becomes "hi". The same launcher key string goes
     * to both PaymentSdkParams and runNavigationCommand.
     */
    private fun launchPaymentSdkWithConfig(
        requestId: String,
        sbpRecipientPhoneNumber: String,
        sbpRecipientMessage: String?
    ) {
        val config = PaymentProviderSdkContract.Payment.Config(
            sbpRecipientPhoneNumber,
            sbpRecipientMessage?.trim()
        )
        val payment = PaymentProviderSdkContract.Payment(requestId, config)
        val payParams = PaymentSdkParams(payment, "ZALVOVIK_SDK_LAUNCHER_KEY")
        this.runNavigationCommand(paymentSdkScreenNavigator, "ZALVOVIK_SDK_LAUNCHER_KEY", payParams)
    }

    fun onPaymentResult(result: PaymentProviderSdkContract.Result) {
        reduceState { copy(isLoading = false, buttonState = CpButtonState.ENABLED) }
        when (result) {
            // Success analytics are recorded first, and then the stored layout flag chooses the
            // rate-app screen or exit.
            PaymentProviderSdkContract.Result.Success -> viewModelScope.launch {
                sendTransferRequest()
                if (displayUiDataStore.getLayout())
                    rateAppScreenNavigator.navigateTo(RateAppParams(true))
                else exitScreen()
            }
            is PaymentProviderSdkContract.Result.Failed,
            PaymentProviderSdkContract.Result.Unknown,
            PaymentProviderSdkContract.Result.WaitForMerchantConfirmation -> exitScreen()
            // The screen stays open with the button already re-enabled above, so the user can
            // submit again.
            PaymentProviderSdkContract.Result.Cancelled -> Unit
        }
    }

    /**
     * Only records the success event. The amount is parsed from requestedAmount, so "100.50" gives
     * 100.50 and "abc" gives zero.
     */
    private suspend fun sendTransferRequest() {
        val totalAmount = initParams.requestedAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val email = userDataStore.getEmail()
        analytics.trackTransferSuccess(
            "SBP_C2C", totalAmount, email, initParams.isFirstPayment
        )
    }

    /**
     * Yields ENABLED only when not loading and the phone is valid. A valid phone edited during a
     * pending request therefore overwrites LOADING with DISABLED.
     */
    private fun updateContinueButton() {
        val isPhoneValid = PhoneValidator.isValidPhone(state.recipientPhone.text)
        val cornerState = if (state.isLoading.not() && isPhoneValid) {
            CpButtonState.ENABLED
        } else {
            CpButtonState.DISABLED
        }
        reduceState { copy(buttonState = cornerState) }
    }

    /**
     * Replaces the phone text and puts the cursor after its last character, so a 12-character
     * number gets selection 12.
     */
    fun onPhoneNumberEntered(phoneNumber: String) {
        reduceState { copy(
            recipientPhone = recipientPhone.copy(text = phoneNumber, selection = TextRange(phoneNumber.length))) }
        updateContinueButton()
    }

    @AssistedFactory
    interface Factory {
        fun create(params: SbpRecipientParams): SbpRecipientViewModel
    }

    companion object
}
