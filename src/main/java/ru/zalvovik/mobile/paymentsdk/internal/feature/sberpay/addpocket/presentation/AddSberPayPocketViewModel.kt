/*
 * Drives the screen where a customer pays through SberPay and may save it for later use. It builds
 * the first view state from the payment summary, options and announcements, with a loader showing.
 * A coroutine started at construction then checks the SberPay SDK and the banking app and updates
 * the notice and button flags. Phone edits compare the field with the payment's own phone, and
 * that comparison picks the pay flow. The pay click sends the invoice by push or by deeplink, then
 * replaces the navigation stack; any failure is logged and shown in an error dialog.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.addpocket.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.common.formatter.CpPhoneFormatter
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.addPlusSevenPrefix
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.containsAnyMaskSymbol
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits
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
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.data.SberPayRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.sberappdetector.domain.SberBankAppDetector
import ru.zalvovik.mobile.paymentsdk.internal.feature.webclient.presentation.WebClientScreen

internal class AddSberPayPocketViewModel(
    private val paymentId: String,
    private val optionsResponse: OptionsResponse,
    private val appRouter: AppRouter,
    private val announcements: AnnouncementsResponse?,
    private val paymentSummary: PaymentSummary,
    private val phoneValidator: PhoneValidator,
    private val sberBankAppDetector: SberBankAppDetector,
    private val sberPayRepository: SberPayRepository,
    private val errorHandler: ErrorHandler,
    private val offerUrl: String,
    loggerFactory: LoggerFactory
) : BaseViewModel<AddSberPayPocketViewState>() {

    private val logger = loggerFactory.create("AddSberPayPocketViewModel")

    /**
     * Written once by the init coroutine and read by canUseAppToAppFlow. It stays false until the
     * check finishes, so a pay click before then uses the push flow unless the banking app is
     * installed.
     */
    @Volatile
    private var isSberSdkReady: Boolean = false

    init {
        // Clears the loader set in createInitialState. The push notice shows only when neither the
        // banking app nor the SDK is available. The old button shows when options disable the SDK
        // or the SDK is not ready.
        viewModelScope.launch {

            isSberSdkReady = sberBankAppDetector.isSberPaySdkReady()

            setState {
                this.copy(
                    loaderViewState = LoaderViewState.NoLoading,
                    showPushToAppNotification = !sberBankAppDetector.isSbolInstalled() && !isSberSdkReady,
                    showOldSberPayButton = !optionsResponse.sberPay.isSberPaySdkEnabled || !isSberSdkReady
                )
            }
        }
    }

    override fun createInitialState(): AddSberPayPocketViewState {

        val loaderState = LoaderViewState.Loading.EMPTY

        // Both flags start equal. Only showAnnouncements is later cleared, by
        // onCloseAnnouncementsClick, so hasAnnouncements keeps recording that text existed.
        val hasAnnouncements =
            (announcements?.combineAnnouncements()?.isNotBlank() ?: false)

        val isAnnouncementsVisible =
            announcements?.combineAnnouncements()?.isNotBlank() ?: false

        val announcementsText = announcements?.combineAnnouncements() ?: ""

        val paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(
            paymentSummary,
            optionsResponse.currencyChar
        )

        val isSaveBindingBlockVisible = optionsResponse.sberPay.isOneClickEnabled

        // One leading "7" is stripped before masking, for example "79991234567" becomes
        // "9991234567". phoneWasEdited rebuilds this exact string to detect edits, so both places
        // must stay in step.
        val phoneNumber = CpPhoneFormatter.maskPhone(
            paymentSummary.customerPhone.removePrefix("7"),
            optionsResponse.phoneMask
        )

        return AddSberPayPocketViewState(
            loaderViewState = loaderState,
            hasAnnouncements = hasAnnouncements,
            showAnnouncements = isAnnouncementsVisible,
            announcements = announcementsText,
            paymentInfoViewState = paymentInfoViewState,
            phoneNumber = phoneNumber,
            isPhoneBeingEdited = false,
            showPushToAppNotification = false,
            isSaveBindingBlockVisible = isSaveBindingBlockVisible,
            isSaveBindingChecked = true,
            isSberPayButtonEnabled = true,
            showOldSberPayButton = false
        )
    }

    /**
     * An edited number always forces the push flow, even if the app or SDK is available.
     */
    private fun canUseAppToAppFlow(): Boolean =
        (sberBankAppDetector.isSbolInstalled() || isSberSdkReady) && phoneWasEdited().not()

    // Номер считается изменённым, если он не совпадает ни с маскированным, ни с цифровым номером из платежа.
    private fun phoneWasEdited(): Boolean {
        // The initial state holds the masked form, while onPhoneNumberChanged stores whatever text
        // the view sends. A match with either the masked form or the bare digits counts as
        // unedited.
        return currentViewState.phoneNumber != CpPhoneFormatter.maskPhone(
            paymentSummary.customerPhone.removePrefix("7"),
            optionsResponse.phoneMask
        ) &&
            currentViewState.phoneNumber != paymentSummary.customerPhone
                .onlyDigits()
                .removePrefix("7")
    }

    fun onBackClick() {
        logger.i { "onBackClick" }

        appRouter.exit()
    }

    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }

        setState {
            this.copy(showAnnouncements = false)
        }
    }

    fun onLegalInfoClick() {
        logger.i { "onLegalInfoClick" }

        appRouter.navigateTo(LegalInfoScreen())
    }

    fun onOfferLinkClick() {
        logger.i { "onOfferLinkClick" }

        appRouter.navigateTo(screen = WebClientScreen(offerUrl))
    }

    fun onPayClick() {

        logger.i { "onPayClick" }

        // Catches failures from either repository call. Because the failure escapes the coroutine,
        // the newRootScreen call is skipped and the user stays on this screen with the dialog.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) {
                "error while processing click on SberPay button"
            }

            appRouter.openDialog(
                ErrorDialogScreen(
                    errorHandler.getBehaviorError(throwable)
                )
            )
        }

        viewModelScope.launch(exceptionHandler) {

            // Если сценарий app2app недоступен, используется сценарий push2app, иначе — app2app.
            if (!canUseAppToAppFlow()) {
                logger.d {
                    "using push2app scenario"
                }
                // An unedited number is shown masked, so the push goes to the payment phone.
                val phone = if (phoneWasEdited()) {
                    currentViewState.phoneNumber
                } else {
                    paymentSummary.customerPhone.onlyDigits().removePrefix("7")
                }.addPlusSevenPrefix()

                // rememberPocket is true only if the block is visible and checked.
                // onPhoneNumberChanged hides the block once the number is edited, so an edited
                // number does not save the binding.
                sberPayRepository.sendInvoiceViaPush(
                    phoneNumber = phone,
                    paymentId = paymentId,
                    rememberPocket = currentViewState.isSaveBindingBlockVisible &&
                        currentViewState.isSaveBindingChecked,
                    paymentSummary = paymentSummary
                )
            } else {
                logger.d {
                    "using app2app scenario"
                }
                sberPayRepository.sendInvoiceViaSbolDeeplink(
                    paymentId = paymentId,
                    paymentSummary = paymentSummary,
                    rememberPocket = currentViewState.isSaveBindingBlockVisible &&
                        currentViewState.isSaveBindingChecked
                )
            }

            // Reached only when the chosen repository call returns without throwing. It replaces
            // the stack, so back does not return here.
            appRouter.newRootScreen(screen = PaymentActionsScreen(paymentSummary))
        }
    }

    fun onPhoneNumberChanged(phoneNumber: String) {

        // Input is ignored until the chevron turns on edit mode. It is also ignored when the text
        // equals the stored number with one leading "7" removed, which drops repeated callbacks
        // for the same text.
        if (currentViewState.isPhoneBeingEdited &&
            currentViewState.phoneNumber.removePrefix("7") != phoneNumber
        ) {
            // Text that still holds mask placeholders is stored as empty. Validation below still
            // receives the raw argument.
            val newPhoneNumber = if (phoneNumber.containsAnyMaskSymbol()) "" else phoneNumber

            setState {
                this.copy(
                    phoneNumber = newPhoneNumber
                )
            }

            // The state update above must come first, because phoneWasEdited and
            // canUseAppToAppFlow read phoneNumber from currentViewState.
            val validationResult: PhoneValidator.ValidationResult =
                if (phoneWasEdited()) {
                    phoneValidator.getValidationResult(phoneNumber)
                } else PhoneValidator.ValidationResult.VALID

            setState {
                this.copy(
                    showPushToAppNotification = !canUseAppToAppFlow(),
                    isSberPayButtonEnabled = phoneWasEdited().not() || validationResult.isValid,
                    isSaveBindingBlockVisible = phoneWasEdited()
                        .not() && optionsResponse.sberPay.isOneClickEnabled
                )
            }
        }
    }

    /**
     * The first press turns on edit mode. Later presses clear the field and disable pay and
     * binding until onPhoneNumberChanged receives a new number.
     */
    fun onPhoneNumberInputChevronClick() {

        return if (currentViewState.isPhoneBeingEdited) {
            setState {
                this.copy(
                    phoneNumber = "",
                    isSaveBindingBlockVisible = false,
                    isSberPayButtonEnabled = false
                )
            }
        } else {
            setState {
                this.copy(
                    isPhoneBeingEdited = true
                )
            }
        }
    }

    /**
     * Only the checkbox value is stored; onPayClick combines it with the block's visibility when
     * it sends the invoice.
     */
    fun onSaveBindingStateChanged(isChecked: Boolean) {
        logger.i { "onSaveBindingStateChanged: $isChecked" }

        setState {
            this.copy(
                isSaveBindingChecked = isChecked
            )
        }
    }
}
