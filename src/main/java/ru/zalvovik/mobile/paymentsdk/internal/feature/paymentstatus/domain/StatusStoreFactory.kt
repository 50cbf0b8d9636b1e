/*
 * Builds the MVIKotlin store behind the payment status screen from one fixed StatusParams. The
 * state is computed once from the status case: texts and icons, SBP transfer details, payment info
 * and up to three buttons. Each button carries a StatusButtonAction that the executor later turns
 * into labels. The executor dispatches no results, so the store's state stays as getInitialState
 * built it, and every reaction is a published label. Only for WaitForMerchantConfirmation does the
 * Init action subscribe to payment actions, so that a terminal one can swap in a new status
 * screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.domain

import android.content.Context
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.common.formatter.CpPhoneFormatter
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.isPositiveNumber
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikLifecycleScope
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain.getString
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.PaymentStatusAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.SbpPaymentDetailsState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusButtonAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusButtonState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParamsMapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.isSbpPayment
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

/**
 * paymentId is the only id used here, both to restart a repeatable payment and to pass on when
 * opening sign-in.
 */
internal class StatusStoreFactory(
    private val paymentId: String,
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatchersProvider,
    private val initParams: StatusParams,
    private val paymentActionsObservable: PaymentActionsObservable,
    private val zalvovikLifecycleScope: ZalvovikLifecycleScope,
    private val webPaymentApiService: WebPaymentApiService,
    private val context: Context,
    private val analytics: PaymentStatusAnalytics,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory
) {
    /**
     * Handed to every executor this factory creates.
     */
    private val logger = loggerFactory.create("StatusStoreFactory")

    /**
     * Serves only as the executor's message type. Nothing dispatches it, so no reducer is needed.
     */
    class Result

    /**
     * Each call builds a fresh store with its own executor. It must run after construction,
     * because it reads executorFactory, which is initialized further down the class body.
     */
    fun create(): StatusStore =
        object : StatusStore, Store<StatusStore.Intent, StatusStore.State, StatusStore.Label> by storeFactory.create(
            name = "StatusStore",
            initialState = getInitialState(),
            bootstrapper = StatusStoreBootstrapper(analytics, initParams.statusCase, dispatchers),
            executorFactory = executorFactory,
        ) {}

    /**
     * A lambda rather than a single executor, so the store factory can get a new executor instance
     * whenever it asks.
     */
    private val executorFactory = {
        object : SuspendDelegationExecutor<StatusStore.Intent, StatusStore.Action, StatusStore.State, Result, StatusStore.Label>(
            dispatchers = dispatchers,
            logger = logger
        ) {

            // While waiting for the merchant, a terminal payment action replaces the status screen
            override suspend fun executeAction(action: StatusStore.Action, getState: () -> StatusStore.State) {
                // Every other action, and Init for any other status case, does nothing.
                if (action == StatusStore.Action.Init &&
                    initParams.statusCase == StatusCase.WaitForMerchantConfirmation
                ) {
                    // The collection is launched in zalvovikLifecycleScope, not in the executor, so
                    // its lifetime follows that scope rather than the store's.
                    paymentActionsObservable.observeActions(initParams.paymentSummary)
                        .onEach {
                            // Non-terminal payment actions are ignored, so the waiting screen
                            // stays until a final outcome arrives.
                            if (it.isTerminal) {
                                // The new StatusParams is built from the incoming action together
                                // with the original payment summary, which carries the summary
                                // through to the replacement screen.
                                publish(
                                    StatusStore.Label.ReplaceStatusScreen(
                                        StatusParamsMapper.toStatusParams(it, initParams.paymentSummary)
                                    )
                                )
                            }
                        }
                        .launchIn(zalvovikLifecycleScope)
                }
            }

            /**
             * Both secondary and tertiary clicks dereference their button state with !!. The view
             * must send them only when that button exists in the state.
             */
            override suspend fun executeIntent(intent: StatusStore.Intent, getState: () -> StatusStore.State) {
                // Back exits with the main button's result if that button is an ExitSdk, and with
                // Cancelled otherwise. For example, a plain Success has main action
                // ExitSdk(Success), so back returns Success. Repeat has a RepeatPayment main
                // action, so back returns Cancelled.
                when (intent) {
                    is StatusStore.Intent.OnBackPressed -> publish(
                        StatusStore.Label.ExitSdk(
                            (getState().mainButtonState.action as? StatusButtonAction.ExitSdk)?.result
                                ?: PaymentProviderSdkContract.Result.Cancelled
                        )
                    )
                    is StatusStore.Intent.OnMainButtonClicked -> handleButtonAction(getState().mainButtonState.action)
                    is StatusStore.Intent.OnCloseClicked -> onCloseClicked()
                    is StatusStore.Intent.OnSecondaryButtonClicked -> handleButtonAction(getState().secondaryButtonState!!.action)
                    is StatusStore.Intent.OnTertiaryButtonClicked -> handleButtonAction(getState().tertiaryButtonState!!.action)
                    is StatusStore.Intent.OnPaymentDetailsClicked ->
                        publish(
                            if (initParams.paymentSummary?.hasDsl == true) {
                                // Payments with hasDsl open payment details instead of legal info,
                                // the same choice that handleButtonAction makes for OpenLegalInfo.
                                StatusStore.Label.OpenPaymentDetails
                            } else {
                                // The legal info variant is picked from the summary's view style
                                // when the click arrives.
                                StatusStore.Label.OpenLegalInfo(getLegalInfoCaseParams())
                            }
                        )
                }
            }

            /**
             * Recomputed on every read. For Fail the message is resolved against the current
             * resources at exit time, not when the state is built.
             */
            private val sdkResultOnExit
                get() = when (initParams.statusCase) {
                    is StatusCase.Fail -> PaymentProviderSdkContract.Result.Failed(
                        initParams.message.getString(context.resources)
                    )
                    is StatusCase.Success -> PaymentProviderSdkContract.Result.Success
                    // Repeat and the sign-in cases count as Cancelled, because leaving from them
                    // completes no payment.
                    StatusCase.Unknown -> PaymentProviderSdkContract.Result.Unknown
                    is StatusCase.OpenSignInAfterPasswordRecovery,
                    StatusCase.Repeat,
                    StatusCase.ContinueAfterSignUp -> PaymentProviderSdkContract.Result.Cancelled
                    // The caller learns that the outcome still depends on the merchant.
                    StatusCase.WaitForMerchantConfirmation -> PaymentProviderSdkContract.Result.WaitForMerchantConfirmation
                }

            /**
             * primaryButtonClicked is reported for every action routed here, whichever of the
             * three buttons it came from.
             */
            private suspend fun handleButtonAction(action: StatusButtonAction) {
                analytics.primaryButtonClicked()
                when (action) {
                    // Each branch publishes labels only; any navigation happens wherever the
                    // labels are consumed.
                    StatusButtonAction.ContinueAfterSignUp ->
                        publish(StatusStore.Label.ContinueAfterSignUp)
                    is StatusButtonAction.OpenLegalInfo ->
                        publish(
                            if (initParams.paymentSummary?.hasDsl == true) {
                                StatusStore.Label.OpenPaymentDetails
                            } else {
                                // This uses the params stored in the button action, unlike
                                // OnPaymentDetailsClicked, which derives them from the view style.
                                StatusStore.Label.OpenLegalInfo(action.legalInfoCaseParams)
                            }
                        )
                    is StatusButtonAction.OpenAlfaClick ->
                        publish(StatusStore.Label.OpenAlfaClick(action.url))
                    is StatusButtonAction.ExitSdk ->
                        publish(StatusStore.Label.ExitSdk(action.result))
                    is StatusButtonAction.RepeatPayment -> {
                        // restartPayment is true only for the main button of a repeatable Fail;
                        // the Repeat case passes false. The restart call is awaited, so if it
                        // throws, Repeat is never published.
                        if (action.restartPayment) {
                            webPaymentApiService.restartPayment(paymentId)
                        }
                        // Published after any restart finishes, so the retry starts from the
                        // restarted payment.
                        publish(StatusStore.Label.Repeat)
                    }
                    is StatusButtonAction.OpenSignIn ->
                        publish(StatusStore.Label.OpenSignIn(paymentId, action.phone, action.paymentSummary))
                    is StatusButtonAction.OpenUniversalLink -> {
                        // The link label goes out before the exit label, so the link is handed
                        // over before the SDK closes. For a successful SBP C2B payment with a
                        // deeplink, exitSdk is true, and sdkResultOnExit yields Success.
                        publish(StatusStore.Label.OpenUniversalLink(action.url))
                        if (action.exitSdk) publish(StatusStore.Label.ExitSdk(sdkResultOnExit))
                    }
                    else -> {}
                }
            }

            /**
             * Close always exits with the case-level result, even when the main button would
             * report something else.
             */
            private suspend fun onCloseClicked() {
                publish(StatusStore.Label.ExitSdk(sdkResultOnExit))
            }
        }
    }

    /**
     * The State constructor takes most arguments by position, so this order must match its
     * parameter order.
     */
    private fun getInitialState(): StatusStore.State {
        return with(initParams) {
            // Button states are fixed here; later clicks read their actions back through getState.
            StatusStore.State(
                icon,
                iconTint,
                statusIconBadge,
                title,
                message,
                additionalMessage,
                sbpPaymentDetails?.toViewState(optionsRepository.currencyChar),
                paymentSummary?.let {
                    // hideTimer is fixed to true on the status screen.
                    PaymentInfoViewState.fromPaymentSummary(
                        paymentSummary = it,
                        currencyChar = optionsRepository.currencyChar,
                        hideTimer = true
                    )
                },
                getMainButtonState(statusCase),
                getSecondaryButtonState(statusCase),
                getTertiaryButtonState(statusCase),
                showSbpIcon = paymentSummary?.isSbpPayment() == true && !hideSbpLogo,
                debugErrorMessage,
            )
        }
    }

    /**
     * Every variant is built with isOpenedFromFinalStatusScreen = true. The older and pull-based
     * SBP styles also carry transferMessage.
     */
    private fun getLegalInfoCaseParams(): LegalInfoCaseParams =
        when (initParams.paymentSummary?.viewStyle) {
            // A null paymentSummary gives a null viewStyle, which falls through to Simple, as any
            // style not listed here does.
            ViewStyle.SBP_WALLET_WITHDRAWAL_C2C -> LegalInfoCaseParams.SbpC2c(isOpenedFromFinalStatusScreen = true)
            ViewStyle.SBP_BOOKMAKER_WITHDRAWAL_C2C -> LegalInfoCaseParams.SbpBookmakerC2c(isOpenedFromFinalStatusScreen = true)
            ViewStyle.BOOKMAKER_REFILL_PUSH_CARD -> LegalInfoCaseParams.BookmakerRefillPushCard(isOpenedFromFinalStatusScreen = true)
            ViewStyle.BOOKMAKER_REFILL_PUSH_WALLET -> LegalInfoCaseParams.BookmakerRefillPushWallet(isOpenedFromFinalStatusScreen = true)
            ViewStyle.TRANSIT_PURCHASE_WITHDRAWAL -> LegalInfoCaseParams.TransitPurchaseWithdrawal(isOpenedFromFinalStatusScreen = true)
            ViewStyle.WALLET_PURCHASE_WITHDRAWAL -> LegalInfoCaseParams.WalletPurchaseWithdrawal(null, isOpenedFromFinalStatusScreen = true)

            ViewStyle.SBP_WALLET_WITHDRAWAL_C2C_OLD -> LegalInfoCaseParams.SbpC2cOld(
                transferMessage = initParams.transferMessage,
                isOpenedFromFinalStatusScreen = true,
            )
            ViewStyle.SBP_WALLET_WITHDRAWAL_C2C_PULL -> LegalInfoCaseParams.SbpMe2mePullOut(
                transferMessage = initParams.transferMessage,
                isOpenedFromFinalStatusScreen = true,
            )
            ViewStyle.SBP_WALLET_REFILL -> LegalInfoCaseParams.SbpMe2mePullIn(
                transferMessage = initParams.transferMessage,
                isOpenedFromFinalStatusScreen = true,
            )

            else -> LegalInfoCaseParams.Simple(isOpenedFromFinalStatusScreen = true)
        }

    /**
     * Every status case yields a main button. For Fail, isRepeatable is checked before failType,
     * so a repeatable failure that needs full identification still gets Retry here.
     */
    private fun getMainButtonState(sc: StatusCase) = when (sc) {
        StatusCase.ContinueAfterSignUp -> StatusButtonState(
            text = ResourceString.Res(R.string.cp_continue),
            action = StatusButtonAction.ContinueAfterSignUp
        )
        // Unlike the other cases, this text comes from the SDK locale lookup by key rather than
        // from an Android resource id.
        StatusCase.Repeat -> StatusButtonState(
            text = ResourceString.Raw(getString("common.button.retry")),
            action = StatusButtonAction.RepeatPayment(restartPayment = false)
        )
        is StatusCase.Fail -> {
            when {
                sc.isRepeatable -> StatusButtonState(
                    text = ResourceString.Res(R.string.cp_retry),
                    action = StatusButtonAction.RepeatPayment(restartPayment = true)
                )
                // Exits with Failed carrying the status message, as the plain OK branch below
                // does; only the button text differs.
                sc.failType == FailType.FULL_IDENTIFICATION_REQUIRED -> StatusButtonState(
                    text = ResourceString.Res(R.string.cp_choose_other_way),
                    action = StatusButtonAction.ExitSdk(PaymentProviderSdkContract.Result.Failed(initParams.message.getString(context.resources)))
                )
                else -> StatusButtonState(
                    text = ResourceString.Res(R.string.cp_ok),
                    action = StatusButtonAction.ExitSdk(PaymentProviderSdkContract.Result.Failed(initParams.message.getString(context.resources)))
                )
            }
        }
        is StatusCase.Success ->
            if (isSbpC2bWithDeeplink(sc)) {
                // isSbpC2bWithDeeplink has already checked that deeplinkUrl is not null, so
                // orEmpty only satisfies the non-null parameter.
                StatusButtonState(
                    text = ResourceString.Res(R.string.cp_get_back),
                    action = StatusButtonAction.OpenUniversalLink(sc.deeplinkUrl.orEmpty(), exitSdk = true)
                )
            } else {
                StatusButtonState(
                    text = ResourceString.Res(R.string.cp_ok),
                    action = StatusButtonAction.ExitSdk(PaymentProviderSdkContract.Result.Success)
                )
            }

        // This and the following cases show one OK button whose result mirrors sdkResultOnExit for
        // the same case.
        StatusCase.Unknown ->
            StatusButtonState(
                text = ResourceString.Res(R.string.cp_ok),
                action = StatusButtonAction.ExitSdk(PaymentProviderSdkContract.Result.Unknown)
            )
        // The main button here exits at once rather than waiting; replacing the screen is left to
        // the payment actions observed in executeAction.
        StatusCase.WaitForMerchantConfirmation ->
            StatusButtonState(
                text = ResourceString.Res(R.string.cp_ok),
                action = StatusButtonAction.ExitSdk(PaymentProviderSdkContract.Result.WaitForMerchantConfirmation)
            )
        is StatusCase.OpenSignInAfterPasswordRecovery ->
            StatusButtonState(
                text = ResourceString.Res(R.string.cp_ok),
                action = StatusButtonAction.OpenSignIn(phone = sc.phone, paymentSummary = sc.paymentSummary)
            )
    }

    /**
     * Consider a Fail with FULL_IDENTIFICATION_REQUIRED and a non-blank URL. If it is repeatable,
     * the main button retries and this button opens the link without exiting. If it is not, the
     * main button exits with Failed, and this button opens the link and then exits with Failed as
     * well.
     */
    private fun getSecondaryButtonState(sc: StatusCase) = when (sc) {
        is StatusCase.Fail -> when {
            // isNullOrBlank lets the compiler treat identificationUrl as non-null in this branch,
            // which the url parameter requires. A blank URL falls through to the next check.
            sc.failType == FailType.FULL_IDENTIFICATION_REQUIRED && !sc.identificationUrl.isNullOrBlank() -> StatusButtonState(
                text = ResourceString.Res(R.string.cp_pass_full_identification),
                action = StatusButtonAction.OpenUniversalLink(url = sc.identificationUrl, exitSdk = !sc.isRepeatable)
            )
            // A repeatable failure without a usable identification link offers to abandon the
            // payment, which exits with Cancelled.
            sc.isRepeatable -> StatusButtonState(
                text = ResourceString.Res(R.string.cp_reject_payment),
                action = StatusButtonAction.ExitSdk(PaymentProviderSdkContract.Result.Cancelled)
            )
            else -> null
        }
        // The Repeat case shows both retry and cancel, and both button texts come from locale
        // keys.
        StatusCase.Repeat -> StatusButtonState(
            text = ResourceString.Raw(getString("common.button.cancel_payment")),
            action = StatusButtonAction.ExitSdk(PaymentProviderSdkContract.Result.Cancelled)
        )
        is StatusCase.Success -> null
        StatusCase.Unknown,
        StatusCase.WaitForMerchantConfirmation,
        StatusCase.ContinueAfterSignUp,
        is StatusCase.OpenSignInAfterPasswordRecovery -> null
    }

    /**
     * Only a successful SBP C2B payment with a deeplink gets a third button. It exits with Success
     * without opening the link, while the main button opens it first.
     */
    private fun getTertiaryButtonState(sc: StatusCase) = when (sc) {
        is StatusCase.Success ->
            if (isSbpC2bWithDeeplink(sc)) {
                StatusButtonState(
                    text = ResourceString.Res(R.string.cp_clear),
                    action = StatusButtonAction.ExitSdk(PaymentProviderSdkContract.Result.Success)
                )
            } else {
                null
            }

        is StatusCase.Fail,
        is StatusCase.OpenSignInAfterPasswordRecovery,
        StatusCase.Repeat,
        StatusCase.Unknown,
        StatusCase.ContinueAfterSignUp,
        StatusCase.WaitForMerchantConfirmation -> null
    }

    /**
     * Both conditions must hold. A success without a deeplink, or with another view style, gets
     * the single OK button.
     */
    private fun isSbpC2bWithDeeplink(success: StatusCase.Success): Boolean {
        return initParams.paymentSummary?.viewStyle == ViewStyle.SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL
                && success.deeplinkUrl != null
    }

    /**
     * Declared on a nullable receiver so that an absent details object maps straight to a null
     * view state. Missing fields become empty strings rather than nulls.
     */
    private fun SbpPaymentDetails?.toViewState(currencyChar: String): SbpPaymentDetailsState? {
        return if (this != null) {
            SbpPaymentDetailsState(
                amount = this.amount.let {
                    // A null amount shows as an empty string rather than a formatted zero.
                    if (it == null) ""
                    else Amount(it, currencyChar).format()
                },
                customerFeeAmount = getFeesAmount(customerFeesAmount, currencyChar),
                recipientPhone = sbpAccountNumber?.let { CpPhoneFormatter.format(it) } ?: "",
                recipientName = pam ?: "",
                recipientBankName = externalBankName ?: ""
            )
        } else {
            null
        }
    }

    /**
     * A null fee gives an empty string. A fee that isPositiveNumber accepts fills the commission
     * template. Any other fee, for example zero, shows the no-commission text.
     */
    private fun getFeesAmount(customerFeesAmount: BigDecimal?, currencyChar: String): String {
        return customerFeesAmount?.let {
            val amount = Amount(it, currencyChar)
            if (amount.isPositiveNumber()) {
                // The formatted amount, with its currency character, is inserted into the
                // localized template.
                context.getString(R.string.cp_status_commission_template, amount.format())
            } else {
                // This text is chosen on the Amount check alone, so a fee present but not positive
                // still reads as no commission.
                context.getString(R.string.cp_status_no_commission)
            }
        } ?: ""
    }
}
