/*
 * Connects a SplashStore to a SplashView and turns each label the store emits into one AppRouter
 * call. Store states flow to the view and view events flow to the store. Labels go through
 * handleLabel, which matches the label's case and builds a screen from the data that label
 * carries. Most cases call newRootScreen. OpenStatus and OpenMirPay call navigateTo, the cancel
 * confirmation calls openDialog, and ExitSdk calls exitSdk. The store is disposed from the
 * binder's own onDestroy callback. No state, label or event is wired until onViewCreated has been
 * called with a view.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import com.dravotra.mvi.Binder
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.c
import com.arkivanov.mvikotlin.extensions.coroutines.a

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.ActivityResultLauncherScreen
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.labels
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.states
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation.SelectCardScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation.NewCardScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.edit.presentation.EditEmailScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.initial.presentation.EmailConfirmationScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.success.presentation.EmailConfirmationSuccessScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.installmirpay.presentation.MirPayAppRequiredErrorScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation.MobileWithdrawalSelectOperatorScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParamsMapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.presentation.SberPayScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.editmessage.presentation.EditMessageBookmakerWithdrawalC2cScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectpocket.presentation.SelectPocketBookmakerWithdrawalC2cScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.c2b.presentation.SbpC2bConfirmationScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation.SbpPullOutScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.SbpRefillParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.SbpRefillScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.domain.SbpRefillSelectPocketParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation.SbpRefillSelectPocketScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.SelectBankForSbpWithdrawScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation.SbpWithdrawScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.presentation.AidaAuthScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation.TinkoffPayParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation.TinkoffPayScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.transitpurchasewithdrawal.presentation.TransitPurchaseWithdrawalScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.presentation.WebFallbackScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmScreen

/**
 * Holds no mutable state of its own. The store, the dispatcher source and the router come from the
 * constructor, and every navigation decision is read off the label being handled.
 */
internal class SplashBinder(
    private val store: SplashStore,
    private val dispatchers: DispatchersProvider,
    private val router: AppRouter
) : Binder<SplashView>() {

    companion object {
        /**
         * Given to the cancel-confirmation ErrorDialogScreen as its requestKey. Whatever listens
         * for that dialog's answer must use this same string, so rename it only together with the
         * code that reads it.
         */
        const val CANCEL_SCENARIO_DIALOG_REQUEST_KEY = "cancel_scenario"
    }

    /**
     * Store disposal is tied to binderLifecycle, not to viewLifecycle. Tearing down a view
     * therefore does not dispose the store by itself; only the binder's onDestroy does.
     */
    init {
        binderLifecycle.a(object : com.arkivanov.mvikotlin.core.lifecycle.a {
            override fun onDestroy() {
                store.dispose()
            }
        })
    }

    /**
     * Registers two blocks on viewLifecycle, and both are given dispatchers.main. The block keyed
     * c.START_STOP carries state rendering and label handling, so handleLabel runs from inside
     * that block. The block keyed c.CREATE_DESTROY carries the view-to-store event wiring. Calling
     * this again with another view registers fresh blocks on the same store.
     */
    fun onViewCreated(view: SplashView) {
        viewLifecycle.a(c.START_STOP, dispatchers.main) {
            // store states -> view, store labels -> navigation
            store.states.a(view)
            store.labels.c { handleLabel(it) }
        }
        viewLifecycle.a(c.CREATE_DESTROY, dispatchers.main) {
            // view events -> store
            view.a().b(store)
        }
    }

    /**
     * Maps each SplashStore.Label to exactly one router call and does nothing else. The dialog
     * branch opens an ErrorDialogScreen with SEND_REQUEST behavior, cp_empty as its message, and
     * cancel/continue buttons tied to CANCEL_SCENARIO_DIALOG_REQUEST_KEY. Restart and
     * OpenSplashForEmailConfirmation both build a new SplashScreen as root and differ only in
     * SplashCase: StartSdk versus FromEmailConfirmation.
     */
    private fun handleLabel(label: SplashStore.Label) {
        // Used as a statement, so each branch's only effect is its router call. Simple branches
        // build their screen inline, while the cards, bank account, sign-up, wallet, Ym and mobile
        // cases go through the private helpers below.
        when (label) {
            is SplashStore.Label.OpenCards -> navigateToCardsScreen(label)
            is SplashStore.Label.OpenBankAccount -> navigateToBankAccountScreen(label)
            is SplashStore.Label.OpenSignUp -> navigateToSignUp(label)
            is SplashStore.Label.OpenSignIn -> router.newRootScreen(
                SignInScreen(
                    SignInParams(
                        label.paymentId,
                        label.phone,
                        label.paymentSummary
                    )
                )
            )
            is SplashStore.Label.OpenAidaSignIn -> router.newRootScreen(
                AidaAuthScreen(label.redirectUri)
            )
            is SplashStore.Label.OpenWallet -> navigateToWalletScreen(label)
            is SplashStore.Label.OpenYm -> navigateToYm(label)
            is SplashStore.Label.OpenMobile -> navigateToMobile(label)
            is SplashStore.Label.OpenSberPay -> router.newRootScreen(
                SberPayScreen(label.withSberPaySdk, label.paymentScenarioInfo, label.pocket)
            )
            is SplashStore.Label.OpenStatus -> router.navigateTo(
                StatusScreen(label.statusParams)
            )
            is SplashStore.Label.OpenStatusForAction -> {
                // Unlike OpenStatus, which carries ready statusParams and calls navigateTo, this
                // case builds the params from the label's action and paymentSummary through
                // StatusParamsMapper and replaces the root.
                router.newRootScreen(
                    StatusScreen(StatusParamsMapper.toStatusParams(label.action, label.paymentSummary))
                )
            }
            // Matched without `is` because this label is compared by equality as a single value,
            // not by type. It carries no data, so WebFallbackScreen is built with no arguments.
            SplashStore.Label.OpenWebFallback -> router.newRootScreen(
                WebFallbackScreen()
            )
            is SplashStore.Label.OpenTinkoffPay -> router.newRootScreen(
                TinkoffPayScreen(
                    TinkoffPayParams(
                        label.paymentSummary,
                        label.announcementsResponse
                    )
                )
            )
            is SplashStore.Label.OpenSbpRefillPayment -> router.newRootScreen(
                SbpRefillScreen(
                    SbpRefillParams(
                        label.paymentSummary,
                        label.announcementsResponse,
                        hasBindings = true
                    )
                )
            )
            is SplashStore.Label.OpenSbpBookmakerWithdrawalC2cSelectPocket -> {
                // The scenario info and the pocket list are passed straight from the label by
                // name. This branch does no filtering or empty check, so an empty pockets list
                // reaches the screen unchanged.
                router.newRootScreen(
                    SelectPocketBookmakerWithdrawalC2cScreen(
                        paymentScenarioInfo = label.paymentScenarioInfo,
                        pockets = label.pockets
                    )
                )
            }
            is SplashStore.Label.OpenEditMessageBookmakerWithdrawalC2c -> {
                // Forwards the label's action, selected bank and payment summary by name. No
                // pockets or announcements are passed, unlike the neighbouring SBP branches.
                router.newRootScreen(
                    EditMessageBookmakerWithdrawalC2cScreen(
                        action = label.action,
                        selectedBank = label.selectedBank,
                        paymentSummary = label.paymentSummary,
                    )
                )
            }
            is SplashStore.Label.OpenTransitPurchaseWithdrawal -> router.newRootScreen(
                TransitPurchaseWithdrawalScreen(
                    label.paymentSummary,
                    label.announcementsResponse
                )
            )
            is SplashStore.Label.OpenSbpRefillSelectPocket -> router.newRootScreen(
                SbpRefillSelectPocketScreen(
                    SbpRefillSelectPocketParams(
                        label.paymentId,
                        label.pockets,
                        label.announcementsResponse,
                        label.paymentSummary,
                        label.optionsResponse
                    )
                )
            )
            is SplashStore.Label.OpenSbpWhiteLabelRefillPayment -> router.newRootScreen(
                SelectBankForSbpWithdrawScreen(
                    caseParams = SbpSelectBankCaseParams.SbpWhiteLabelRefill(label.pocket),
                    paymentSummary = label.paymentSummary,
                    announcementsResponse = label.announcementsResponse,
                )
            )
            is SplashStore.Label.OpenSbpPullInPayment -> router.newRootScreen(
                SelectBankForSbpWithdrawScreen(
                    caseParams = SbpSelectBankCaseParams.SbpPullIn(label.pocket),
                    paymentSummary = label.paymentSummary,
                    announcementsResponse = label.announcementsResponse,
                )
            )
            is SplashStore.Label.OpenSbpWithdrawPayment -> router.newRootScreen(
                SbpWithdrawScreen(label.paymentSummary, label.announcementsResponse, label.pockets)
            )
            is SplashStore.Label.OpenSbpTransfer -> router.newRootScreen(
                SelectBankForSbpWithdrawScreen(
                    caseParams = SbpSelectBankCaseParams.TransferC2c(
                        recipientPhoneNumber = label.recipientPhoneNumber,
                        recipientMessage = label.recipientMessage,
                        isOldScenario = label.isOldScenario
                    ),
                    paymentSummary = label.paymentSummary,
                    announcementsResponse = label.announcementsResponse,
                )
            )
            is SplashStore.Label.OpenSbpWhiteLabelWithdrawalC2c -> router.newRootScreen(
                SelectBankForSbpWithdrawScreen(
                    caseParams = SbpSelectBankCaseParams.WhiteLabelWithdrawalC2c(
                        pocket = label.pocket,
                        recipientMessage = label.recipientMessage,
                    ),
                    paymentSummary = label.paymentSummary,
                    announcementsResponse = label.announcementsResponse,
                )
            )
            is SplashStore.Label.OpenSbpWalletPurchaseC2bPullWithdrawal -> {
                // Only the summary and announcements are forwarded. This confirmation screen gets
                // no pocket or bank from the label.
                router.newRootScreen(
                    SbpC2bConfirmationScreen(
                        paymentSummary = label.paymentSummary,
                        announcementsResponse = label.announcementsResponse
                    )
                )
            }
            is SplashStore.Label.OpenMobileWithdraw -> router.newRootScreen(
                MobileWithdrawalSelectOperatorScreen(
                    purchaseChannels = label.purchaseChannels,
                    announcementsResponse = label.announcementsResponse,
                    paymentSummary = label.paymentSummary
                )
            )
            is SplashStore.Label.OpenWalletPurchaseWithdrawal -> {
                // The branch is chosen by paymentSummary.hasDsl. For example, hasDsl = true opens
                // PaymentDetailsScreen with WalletPurchaseConfirmation(pocket), and hasDsl = false
                // opens LegalInfoScreen with WalletPurchaseWithdrawal(pocket, null, false). Both
                // screens receive the same pocket from the label.
                if (label.paymentSummary.hasDsl) {
                    router.newRootScreen(
                        PaymentDetailsScreen(
                            PaymentDetailsParams.WalletPurchaseConfirmation(pocket = label.pocket)
                        )
                    )
                } else {
                    // The second and third arguments are fixed literals here, null and false, so
                    // only the pocket changes between calls.
                    router.newRootScreen(
                        LegalInfoScreen(
                            LegalInfoCaseParams.WalletPurchaseWithdrawal(label.pocket, null, false)
                        )
                    )
                }
            }
            is SplashStore.Label.OpenShortenSbpWithdrawPayment -> {
                // This is one of five labels that open SelectBankForSbpWithdrawScreen. The others
                // are OpenSbpWhiteLabelRefillPayment, OpenSbpPullInPayment, OpenSbpTransfer and
                // OpenSbpWhiteLabelWithdrawalC2c. All five pass paymentSummary and
                // announcementsResponse the same way and differ only in the
                // SbpSelectBankCaseParams subtype, which here is WithdrawB2c holding the pocket.
                router.newRootScreen(
                    SelectBankForSbpWithdrawScreen(
                        caseParams = SbpSelectBankCaseParams.WithdrawB2c(pocket = label.pocket),
                        paymentSummary = label.paymentSummary,
                        announcementsResponse = label.announcementsResponse,
                    )
                )
            }
            is SplashStore.Label.OpenMirPay -> {
                // Calls navigateTo rather than newRootScreen. The label's intent is passed as the
                // launcher input under the literal key "mirPayLauncher", so any code that looks up
                // the launcher by that name must use the same text.
                router.navigateTo(
                    ActivityResultLauncherScreen(
                        fragmentLauncherKey = "mirPayLauncher",
                        input = label.intent
                    )
                )
            }
            is SplashStore.Label.OpenSbpPullOut -> {
                // Forwards four values by name: paymentSummary, sbpPaymentDetails, pocket and
                // announcements. The label field here is called announcements, not
                // announcementsResponse as in the other SBP cases.
                router.newRootScreen(
                    SbpPullOutScreen(
                        paymentSummary = label.paymentSummary,
                        sbpPaymentDetails = label.sbpPaymentDetails,
                        pocket = label.pocket,
                        announcements = label.announcements
                    )
                )
            }
            is SplashStore.Label.OpenMirPayAppRequiredError -> {
                // Takes no arguments, so the label serves only as a signal and none of its data
                // reaches the screen.
                router.newRootScreen(MirPayAppRequiredErrorScreen())
            }
            is SplashStore.Label.OpenSmsCodeInput -> router.newRootScreen(
                SmsCodeScreen(label.smsCodeParams)
            )
            is SplashStore.Label.ShowConfirmCancellingDialog -> router.openDialog(
                ErrorDialogScreen(
                    BehaviorError(
                        behavior = BehaviorErrorType.SEND_REQUEST,
                        title = ResourceString.Res(R.string.cp_splash_cancel_scenario_confirmation_message),
                        message = R.string.cp_empty,
                        positiveButtonName = R.string.cp_cancel_scenario,
                        negativeButtonName = R.string.cp_continue_scenario,
                        requestKey = CANCEL_SCENARIO_DIALOG_REQUEST_KEY,
                    )
                )
            )
            is SplashStore.Label.ExitSdk -> router.exitSdk(label.result)
            is SplashStore.Label.OpenEditEmail -> router.newRootScreen(
                EditEmailScreen(label.email)
            )
            is SplashStore.Label.OpenSplashForEmailConfirmation -> router.newRootScreen(
                SplashScreen(SplashParams(splashCase = SplashCase.FromEmailConfirmation))
            )
            is SplashStore.Label.Restart -> router.newRootScreen(
                SplashScreen(SplashParams(splashCase = SplashCase.StartSdk))
            )
            is SplashStore.Label.OpenEmailConfirmation -> router.newRootScreen(
                EmailConfirmationScreen(label.email)
            )
            is SplashStore.Label.OpenEmailConfirmed -> router.newRootScreen(
                EmailConfirmationSuccessScreen()
            )
        }
    }

    /**
     * Combines two sources. The summary, announcementsResponse and options come from the label's
     * paymentScenarioInfo, through the `with` receiver. The pockets and the canAddNewBankAccount
     * flag come from the label itself.
     */
    private fun navigateToBankAccountScreen(account: SplashStore.Label.OpenBankAccount) {
        with(account.paymentScenarioInfo) {
            router.newRootScreen(
                BankAccountScreen(
                    BankAccountParams(
                        summary = this.paymentSummary,
                        pockets = account.pockets,
                        canAddNewBankAccount = account.canAddNewBankAccount,
                        announcementsResponse = this.announcementsResponse,
                        options = this.options,
                    )
                )
            )
        }
    }

    /**
     * Picks between two card screens that share one CardsParams instance. The summary,
     * announcements and options inside it come from paymentScenarioInfo, and the pockets and
     * canAddCard come from the label.
     */
    private fun navigateToCardsScreen(cards: SplashStore.Label.OpenCards) {
        with(cards.paymentScenarioInfo) {
            val cardsParams = CardsParams(
                summary = this.paymentSummary,
                pockets = cards.pockets,
                canAddCard = cards.canAddCard,
                announcementsResponse = this.announcementsResponse,
                options = this.options,
                offerUrl = offerUrl,
            )
            // NewCardScreen opens only when adding is allowed and there are no saved pockets. For
            // example, canAddCard = true with 0 pockets gives NewCardScreen. canAddCard = true
            // with 2 pockets gives SelectCardScreen. canAddCard = false with 0 pockets also gives
            // SelectCardScreen, showing an empty list.
            if (cards.canAddCard && cards.pockets.isEmpty())
                router.newRootScreen(NewCardScreen(cardsParams))
            else
                router.newRootScreen(SelectCardScreen(cardsParams))
        }
    }

    /**
     * Builds MobileParams only from paymentScenarioInfo: summary, announcements and options.
     * Nothing else from the label is read here.
     */
    private fun navigateToMobile(mobile: SplashStore.Label.OpenMobile) {
        val paymentScenarioInfo = mobile.paymentScenarioInfo

        val mobileParams = MobileParams(
            summary = paymentScenarioInfo.paymentSummary,
            announcementsResponse = paymentScenarioInfo.announcementsResponse,
            options = paymentScenarioInfo.options
        )

        // The params are passed as a named argument, and the root is replaced as in most other
        // label branches.
        router.newRootScreen(MobileScreen(params = mobileParams))
    }

    /**
     * Only the paymentId is forwarded, wrapped in SignUpParams. The sign-in branch in handleLabel,
     * by contrast, also passes phone and paymentSummary.
     */
    private fun navigateToSignUp(up: SplashStore.Label.OpenSignUp) {
        router.newRootScreen(
            SignUpScreen(SignUpParams(up.paymentId))
        )
    }

    /**
     * The label already carries complete walletParams, so this helper just wraps them in
     * WalletScreen without building anything.
     */
    private fun navigateToWalletScreen(wallet: SplashStore.Label.OpenWallet) {
        router.newRootScreen(WalletScreen(wallet.walletParams))
    }

    /**
     * Like the cards and bank account helpers, it mixes the scenario's summary and announcements
     * with the label's pockets. Unlike them, it passes no options and no add-permission flag.
     */
    private fun navigateToYm(ym: SplashStore.Label.OpenYm) {
        with(ym.paymentScenarioInfo) {
            val ymParams = YmParams(
                summary = this.paymentSummary,
                pockets = ym.pockets,
                announcementsResponse = this.announcementsResponse
            )
            // Replaces the root with YmScreen, built from the params assembled just above.
            router.newRootScreen(YmScreen(ymParams))
        }
    }
}
