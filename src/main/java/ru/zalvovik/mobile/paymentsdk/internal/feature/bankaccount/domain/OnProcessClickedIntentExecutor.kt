/*
 * Handles a tap on the Process button for the bank account screen. It turns on loading, picks the
 * withdrawal target from the current state and builds a withdrawal description from it. It then
 * fetches the recipient's bank details, using either the repository or the API service depending
 * on a feature flag. On success it publishes a label that opens the bank account info screen. Any
 * failure except cancellation is logged, mapped by the error handler and published as an error
 * dialog label, and loading is turned off after either outcome.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.core.bankaccount.domain.BankAccountInfoRequest
import ru.zalvovik.mobile.core.bankaccount.domain.BankAccountRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.BankAccountApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.BankAccountInfoResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountWithdrawal
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.BankAccountInfoParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

/**
 * Holds the screen's init params and the payment id, which every Process request needs.
 */
internal class OnProcessClickedIntentExecutor(
    private val initParams: BankAccountParams,
    private val errorHandler: ErrorHandler,
    private val featureFlag: FeatureFlag,
    private val bankAccountApiService: BankAccountApiService,
    private val paymentId: String,
    private val bankAccountRepository: BankAccountRepository,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, BankAccountStoreFactory.Result, Label> {

    private val logger: Logger = loggerFactory.create("OnProcessClickedIntentExecutor")

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, BankAccountStoreFactory.Result, Label>
    ) {
        // Only OnProcessClicked does anything here; every other intent is ignored.
        when (intent) {
            is Intent.OnProcessClicked -> handleProcessClick(executor)
            else -> Unit
        }
    }

    private fun createBankAccountWithdrawal(
        selectedBankAccount: BankAccountItem?,
        state: State,
    ): BankAccountWithdrawal {
        // For a new account the recipient details come from fields typed into the state. The
        // purpose is sent only while the purpose field is visible and is an empty string
        // otherwise. A saved account carries just its pocket and the channel.
        return when (selectedBankAccount) {
            is BankAccountItem.NewBankAccount -> {
                val accountDetails = state.accountDetails
                val savePocketChecked = state.savePocketChecked
                BankAccountWithdrawal.NewBankAccountWithdrawal(
                    channel = initParams.summary.channel,
                    recipientAccount = accountDetails.accountNumber,
                    recipientBic = accountDetails.bik,
                    paymentPurpose = if (accountDetails.purposeVisibility) accountDetails.purpose else "",
                    rememberPocket = savePocketChecked,
                )
            }
            is BankAccountItem.SavedBankAccount -> BankAccountWithdrawal.SavedBankAccountWithdrawal(
                pocket = selectedBankAccount.pocket,
                channel = initParams.summary.channel,
            )
            // Null happens when saved accounts exist but none is checked. The throw falls into the
            // catch in handleProcessClick, so the user gets the error dialog.
            null -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun handleProcessClick(
        executor: SuspendDelegationExecutor<in Intent, *, State, BankAccountStoreFactory.Result, Label>
    ) {
        // Loading is set before any suspending call so the UI shows progress during the request.
        executor.dispatch(BankAccountStoreFactory.Result.LoadingChanged(isLoading = true))
        try {
            val state = executor.getState()
            // Without any saved accounts the withdrawal goes to a new account
            val selectedBankAccount = when {
                // find returns the first checked item, or null if nothing is checked.
                state.bankAccounts.isNotEmpty() -> state.bankAccounts.find { it.checked }
                else -> BankAccountItem.NewBankAccount()
            }
            val bankAccount = createBankAccountWithdrawal(selectedBankAccount, state)
            // Both branches yield a BankAccountInfoResponse, so the label below is built the same
            // way whichever source the flag selects.
            val info = if (featureFlag.isKmpEnabled(initParams.summary)) {
                val info = bankAccountRepository.getBankAccountInfo(
                    BankAccountInfoRequest(
                        recipientBic = bankAccount.recipientBic,
                        recipientAccount = bankAccount.recipientAccount,
                        paymentPurpose = bankAccount.paymentPurpose,
                    )
                )
                // Copies the repository result into the API response type by position, so the
                // argument order must match the constructor's parameter order.
                BankAccountInfoResponse(
                    info.recipientBic,
                    info.recipientAccount,
                    info.bankName,
                    info.correspondentAccount,
                    info.recipientName,
                    info.paymentPurpose,
                    info.allPaymentPurpose,
                )
            } else {
                // This request takes non-null strings, so a missing BIC or account is sent as an
                // empty string. The repository branch passes them on unchanged.
                bankAccountApiService.getBankAccountInfo(
                    paymentId,
                    ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.BankAccountInfoRequest(
                        bankAccount.recipientBic.orEmpty(),
                        bankAccount.recipientAccount.orEmpty(),
                        bankAccount.paymentPurpose,
                    )
                ).responseData
            }
            // The label bundles the summary, the built withdrawal, the fetched info and the
            // announcements for the next screen.
            executor.publish(
                Label.OpenBankAccountInfo(
                    BankAccountInfoParams(
                        paymentSummary = initParams.summary,
                        bankAccountWithdrawal = bankAccount,
                        bankAccountInfoResponse = info,
                        announcements = initParams.announcementsResponse,
                    )
                )
            )
        } catch (throwable: Throwable) {
            // Rethrowing lets coroutine cancellation propagate instead of showing an error dialog.
            // In that case the loading reset below is skipped.
            if (throwable is CancellationException) throw throwable
            logger.e(throwable) { "Failed to handle click on Process button" }
            // The error handler turns the throwable into the behavior that the dialog presents.
            val errorBehavior = errorHandler.getBehaviorError(throwable = throwable)
            executor.publish(Label.ShowBehaviorErrorDialog(errorBehavior))
        }
        // Runs after both a successful publish and a handled error, clearing the loading flag.
        executor.dispatch(BankAccountStoreFactory.Result.LoadingChanged(isLoading = false))
    }
}
