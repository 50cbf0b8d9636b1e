/*
 * Declares the contract of the splash MVIKotlin store: the screen sends Intents and renders State,
 * while one-shot Labels tell it which flow to open, whether to restart the splash or whether to
 * exit the SDK with a result. State carries only a loading text, so anything else the store
 * reports to the screen has to be a Label. Action is not among the Store type parameters, so Init
 * cannot come from the view and stays inside the store's own implementation.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain

import android.net.Uri
import com.arkivanov.mvikotlin.core.store.Store
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain.PurchaseChannel
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletParams

/**
 * Type parameters are ordered Intent, State, Label, as MVIKotlin's Store expects, so
 * implementations must keep this order.
 */
internal interface SplashStore : Store<SplashStore.Intent, SplashStore.State, SplashStore.Label> {

    /**
     * Состояние splash
     */
    data class State(
        val loadingText: ResourceString,
    )

    /**
     * Actions are internal to the store; only Init is declared, and nothing outside the store can
     * send it through accept.
     */
    sealed class Action {
        object Init : Action()
    }

    /**
     * Inputs from the screen; the nested name shadows android.content.Intent everywhere inside
     * SplashStore.
     */
    sealed class Intent {

        /**
         * Confirms the cancel that ShowConfirmCancellingDialog asked about.
         */
        object ConfirmCancelScenario : Intent()
        /**
         * The result is nullable, so handlers must cover the case where no PaymentResult came back
         * from the Mir Pay flow.
         */
        data class MirPayResultReceived(val paymentResult: ru.jalnovio.mirpay.sdk.data.model.payment.PaymentResult?) : Intent()
        /**
         * Separate from ConfirmCancelScenario: this one carries no confirmation step.
         */
        object DismissedByUser : Intent()
    }

    /**
     * Основной лейбл
     */
    sealed class Label {
        object ShowConfirmCancellingDialog : Label()
        /**
         * Carries the result that the SDK returns to its caller.
         */
        data class ExitSdk(val result: PaymentProviderSdkContract.Result) : Label()
        data class OpenWallet(val walletParams: WalletParams) : Label()
        /**
         * Restart() with no argument restarts with SplashCase.StartSdk; other cases must be passed
         * explicitly.
         */
        data class Restart(val case: SplashCase = SplashCase.StartSdk) : Label()
        object OpenSplashForEmailConfirmation : Label()
        object OpenEmailConfirmed : Label()
        object OpenMirPayAppRequiredError : Label()
        object OpenWebFallback : Label()
        data class OpenSignUp(val paymentId: String) : Label()
        /**
         * phone may be null, so the sign-in screen must handle having no prefilled number.
         */
        data class OpenSignIn(val paymentId: String, val phone: String?, val paymentSummary: PaymentSummary) : Label()
        data class OpenSmsCodeInput(val smsCodeParams: SmsCodeParams) : Label()
        data class OpenEmailConfirmation(val email: String) : Label()
        data class OpenEditEmail(val email: String) : Label()
        data class OpenStatus(val statusParams: StatusParams) : Label()
        /**
         * paymentSummary is nullable here, unlike in most other labels.
         */
        data class OpenStatusForAction(val action: PaymentAction, val paymentSummary: PaymentSummary?) : Label()
        data class OpenAidaSignIn(val redirectUri: Uri) : Label()
        data class OpenMobile(val paymentScenarioInfo: PaymentScenarioInfo) : Label()
        /**
         * Several scenario labels pair PaymentScenarioInfo with a list of pockets, while the
         * withdrawal labels below take a single Pocket or none; a list may be empty, and the flag
         * decides whether adding a card is offered.
         */
        data class OpenCards(
            val paymentScenarioInfo: PaymentScenarioInfo,
            val pockets: List<Pocket>,
            val canAddCard: Boolean,
        ) : Label()
        /**
         * pocket is nullable and withSberPaySdk selects between the two ways of opening Sber Pay.
         */
        data class OpenSberPay(
            val withSberPaySdk: Boolean,
            val paymentScenarioInfo: PaymentScenarioInfo,
            val pocket: Pocket?,
        ) : Label()
        data class OpenBankAccount(
            val paymentScenarioInfo: PaymentScenarioInfo,
            val pockets: List<Pocket>,
            val canAddNewBankAccount: Boolean,
        ) : Label()
        data class OpenYm(
            val paymentScenarioInfo: PaymentScenarioInfo,
            val pockets: List<Pocket>,
        ) : Label()
        // payment types
        data class OpenMobileWithdraw(
            val purchaseChannels: List<PurchaseChannel>,
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
        ) : Label()
        /**
         * In the payment-type labels announcementsResponse is always nullable, so screens must
         * render without announcements.
         */
        data class OpenSbpWithdrawPayment(
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
            val pockets: List<Pocket>,
        ) : Label()
        data class OpenTransitPurchaseWithdrawal(
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
        ) : Label()
        data class OpenSbpWalletPurchaseC2bPullWithdrawal(
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
        ) : Label()
        /**
         * Unlike OpenSbpWithdrawPayment, this takes exactly one non-null Pocket.
         */
        data class OpenShortenSbpWithdrawPayment(
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
            val pocket: Pocket,
        ) : Label()
        /**
         * recipientMessage is non-null here but nullable in OpenSbpTransfer.
         */
        data class OpenSbpWhiteLabelWithdrawalC2c(
            val pocket: Pocket,
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
            val recipientMessage: String,
        ) : Label()
        /**
         * isOldScenario lets the transfer screen choose between two scenario variants with the
         * same data.
         */
        data class OpenSbpTransfer(
            val recipientPhoneNumber: String,
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
            val recipientMessage: String?,
            val isOldScenario: Boolean
        ) : Label()
        /**
         * The only payment-type label without announcements.
         */
        data class OpenWalletPurchaseWithdrawal(
            val pocket: Pocket,
            val paymentSummary: PaymentSummary,
        ) : Label()
        data class OpenSbpWhiteLabelRefillPayment(
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
            val pocket: Pocket,
        ) : Label()
        data class OpenSbpRefillPayment(
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
        ) : Label()
        data class OpenSbpPullInPayment(
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
            val pocket: Pocket,
        ) : Label()
        /**
         * Needs SbpPaymentDetails in addition to the summary, and names its announcements field
         * differently from the other labels.
         */
        data class OpenSbpPullOut(
            val paymentSummary: PaymentSummary,
            val sbpPaymentDetails: SbpPaymentDetails,
            val pocket: Pocket,
            val announcements: AnnouncementsResponse?,
        ) : Label()
        data class OpenSbpBookmakerWithdrawalC2cSelectPocket(
            val paymentScenarioInfo: PaymentScenarioInfo,
            val pockets: List<Pocket>,
        ) : Label()
        /**
         * Accepts only the SenderMessageOtp subtype of PaymentAction, so no other action can reach
         * this screen.
         */
        data class OpenEditMessageBookmakerWithdrawalC2c(
            val selectedBank: SbpBank,
            val action: PaymentAction.SenderMessageOtp,
            val paymentSummary: PaymentSummary,
        ) : Label()
        /**
         * Carries both OptionsResponse and the pockets so the screen can select a pocket without
         * reloading them.
         */
        data class OpenSbpRefillSelectPocket(
            val paymentId: String,
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
            val optionsResponse: OptionsResponse,
            val pockets: List<Pocket>,
        ) : Label()
        data class OpenTinkoffPay(
            val paymentSummary: PaymentSummary,
            val announcementsResponse: AnnouncementsResponse?,
        ) : Label()
        /**
         * Written fully qualified because Intent inside SplashStore resolves to the nested sealed
         * class; this is a ready Android intent for launching Mir Pay.
         */
        data class OpenMirPay(val intent: android.content.Intent) : Label()
    }
}
