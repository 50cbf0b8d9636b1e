/*
 * Completes a bank-account withdrawal once the user has entered an SMS code, sending each backend
 * call either through the KMP repository or through the older API service, depending on a feature
 * flag. For a new account it first checks the code and then starts the payment. For a saved
 * account it sends the code inside the payment-start request. Only after those calls return does
 * it publish a label that opens the actions screen; if any call throws, no label is published.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.core.bankaccount.domain.BankAccountRepository
import ru.zalvovik.mobile.core.bankaccount.domain.StartNewBankAccountRequest
import ru.zalvovik.mobile.core.bankaccount.domain.StartSavedBankAccountRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.BankAccountApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.CheckMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.NewBankAccountWithdrawRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.SavedBankAccountWithdrawRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountWithdrawal
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase

/**
 * paymentId reaches only the old API service calls; the repository calls never receive it.
 */
internal class BankAccountSmsHandler(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val bankAccountApiService: BankAccountApiService,
    private val bankAccountRepository: BankAccountRepository,
    private val dradadexWrapper: DradadexWrapper,
    loggerFactory: LoggerFactory,
) {
    private val logger = loggerFactory.create("BankAccountSmsHandler")

    suspend fun handleBankAccountWithdraw(
        enteredSmsCode: String,
        withdraw: SmsCodeCase.BankAccountWithdraw,
        executor: SuspendDelegationExecutor<SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>,
    ) {
        when (val bankAccountWithdrawal = withdraw.bankAccountWithdrawal) {
            is BankAccountWithdrawal.NewBankAccountWithdrawal -> {
                // The flag is queried again before starting the payment rather than stored, so
                // each of the two steps picks its route from its own call.
                if (featureFlag.isKmpEnabled(withdraw.paymentSummary)) {
                    logger.d { "use kmp for checkMessage" }
                    bankAccountRepository.checkMessage(enteredSmsCode)
                } else {
                    logger.d { "use old api for checkMessage" }
                    bankAccountApiService.checkMessage(
                        paymentId,
                        CheckMessageRequest(enteredSmsCode)
                    )
                }

                // Runs only after checkMessage has returned without throwing. Its result is not
                // inspected, so a failed code check has to surface as an exception to stop the
                // payment.
                if (featureFlag.isKmpEnabled(withdraw.paymentSummary)) {
                    logger.d { "use kmp for startNewBankAccount" }
                    bankAccountRepository.startNewBankAccount(
                        StartNewBankAccountRequest(
                            bankAccountWithdrawal.channel,
                            bankAccountWithdrawal.recipientAccount,
                            bankAccountWithdrawal.recipientBic,
                            bankAccountWithdrawal.paymentPurpose,
                            bankAccountWithdrawal.rememberPocket
                        )
                    )
                } else {
                    logger.d { "use old api for startNewBankAccount" }
                    // The old API request is built by a helper because it also needs a session id,
                    // which the KMP request does not carry.
                    val request = createNewBankAccountWithdrawRequest(bankAccountWithdrawal)
                    bankAccountApiService.newBankAccountPayment(
                        paymentId,
                        request
                    )
                }
            }
            is BankAccountWithdrawal.SavedBankAccountWithdrawal -> {
                // No separate checkMessage happens here; the entered code travels inside the start
                // request itself. The negated condition puts the old API first in this branch. A
                // null pocketCode is sent as an empty string in both routes.
                if (!featureFlag.isKmpEnabled(withdraw.paymentSummary)) {
                    logger.d { "use old api for startSavedBankAccount" }
                    bankAccountApiService.savedBankAccountPayment(
                        paymentId,
                        SavedBankAccountWithdrawRequest(
                            bankAccountWithdrawal.channel,
                            bankAccountWithdrawal.pocket.pocketCode.orEmpty(),
                            enteredSmsCode,
                            dradadexWrapper.getSessionId()
                        )
                    )
                } else {
                    logger.d { "use kmp for startSavedBankAccount" }
                    // Unlike the old API request, this one has neither the paymentId nor a session
                    // id.
                    bankAccountRepository.startSavedBankAccount(
                        StartSavedBankAccountRequest(
                            bankAccountWithdrawal.channel,
                            bankAccountWithdrawal.pocket.pocketCode.orEmpty(),
                            enteredSmsCode
                        )
                    )
                }
            }
        }
        // Reached by both withdrawal kinds with the same label. It is published only if every call
        // made above completed without throwing.
        executor.publish(SmsCodeStore.Label.OpenActions(withdraw.paymentSummary))
    }

    /**
     * Copies the same five fields as StartNewBankAccountRequest and appends the session id from
     * dradadexWrapper, fetched fresh each time a request is built.
     */
    private suspend fun createNewBankAccountWithdrawRequest(
        bankAccountWithdrawal: BankAccountWithdrawal.NewBankAccountWithdrawal,
    ): NewBankAccountWithdrawRequest {
        return NewBankAccountWithdrawRequest(
            bankAccountWithdrawal.channel,
            bankAccountWithdrawal.recipientAccount,
            bankAccountWithdrawal.recipientBic,
            bankAccountWithdrawal.paymentPurpose,
            bankAccountWithdrawal.rememberPocket,
            dradadexWrapper.getSessionId()
        )
    }
}
