/*
 * Handles the back-press intent for the SMS code screen, choosing a reaction from the case that
 * the screen was opened with. Email confirmation cases cancel the pending confirmation on the
 * repository and then route back to the splash screen. Withdrawal, transfer, 3DS and sign-up cases
 * simply publish a plain back label. The OTP case asks the user first with a yes/no interruption
 * dialog. Any other intent, or any case not listed, does nothing, which lets this delegate sit
 * beside other delegates for the same store.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data.EmailConfirmationRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams

/**
 * The case is fixed at construction from the screen parameters, so the same back press always
 * takes the same branch for the life of this executor.
 */
internal class OnBackClickIntentExecutor(
    private val emailConfirmationRepository: EmailConfirmationRepository,
    private val initParams: SmsCodeParams,
) : IntentExecutorDelegate<SmsCodeStore.Intent, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label> {

    override suspend fun executeIntent(
        intent: SmsCodeStore.Intent,
        executor: SuspendDelegationExecutor<in SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>,
    ) {
        // Intents other than OnBackPressed are ignored here so that other delegates in the set can
        // handle them.
        when (intent) {
            is SmsCodeStore.Intent.OnBackPressed -> {
                when (initParams.case) {
                    is SmsCodeCase.ChangeEmailAuth,
                    is SmsCodeCase.ConfirmEmail,
                    -> {
                        // The confirmation is cancelled before the navigation label goes out, so
                        // the repository no longer holds a pending confirmation when the splash
                        // screen opens.
                        emailConfirmationRepository.cancelConfirmation()
                        executor.publish(SmsCodeStore.Label.OpenSplashFromEmailConfirmation)
                    }
                    is SmsCodeCase.NewCardWithdraw,
                    is SmsCodeCase.SavedCardWithdraw,
                    is SmsCodeCase.SbpWithdraw,
                    is SmsCodeCase.BankAccountWithdraw,
                    is SmsCodeCase.DigitalCard3ds,
                    is SmsCodeCase.MobileWithdrawal,
                    is SmsCodeCase.SbpTransfer,
                    is SmsCodeCase.SbpBookmakerWithdrawalC2c,
                    is SmsCodeCase.WalletPurchaseWithdrawal,
                    is SmsCodeCase.SignUp,
                    is SmsCodeCase.WebWalletsWithdraw,
                    -> {
                        // For these cases there is nothing to undo locally, and the label alone
                        // tells the UI to leave the screen.
                        executor.publish(SmsCodeStore.Label.Back)
                    }
                    is SmsCodeCase.Otp -> {
                        // No navigation happens yet; the dialog result comes back under the
                        // request key, and with behaviour SEND_REQUEST it is left to whoever
                        // listens for that key to decide whether the payment is dropped.
                        executor.publish(
                            SmsCodeStore.Label.ShowBehaviorErrorDialog(
                                BehaviorError(
                                    behavior = BehaviorErrorType.SEND_REQUEST,
                                    message = ResourceString.Res(R.string.cp_interrupt_payment_message),
                                    title = R.string.cp_interrupt_payment,
                                    positiveButtonName = R.string.cp_yes,
                                    negativeButtonName = R.string.cp_no,
                                    requestKey = "INTERRUPT_PAYMENT_REQUEST_KEY",
                                ),
                            ),
                        )
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
