/*
 * When the account-number field loses focus, re-validates the number already in state and
 * dispatches AccountNumberChanged. The error it gives is more detailed than the typing executor's,
 * while the number, purpose visibility and button state stay unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStoreFactory.Result

internal class OnAccountNumberFocusLostIntentExecutor(
    private val bankAccountValidator: BankAccountValidator,
) : IntentExecutorDelegate<Intent , State , Result, Label> {

    override suspend fun executeIntent(intent: Intent, executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>) {
        when (intent) {
            is Intent.OnAccountNumberFocusLost -> {
                val state = executor.getState()
                val number = state.accountDetails.accountNumber
                // Checks run from coarsest to finest, so the first failing one decides the
                // message: empty, then wrong length, then checksum against the current BIK. A
                // valid number clears the error.
                val errorMessage = when {
                    number.isEmpty() -> R.string.cp_enter_account_number_error
                    !bankAccountValidator.isAccountNumberFilled(number) -> R.string.cp_account_number_digits_count_error
                    !bankAccountValidator.isAccountNumberValid(state.accountDetails.bik, number) -> R.string.cp_account_number_error
                    else -> R.string.cp_empty
                }
                // Purpose visibility and processEnabled are copied from state, so only the error
                // can change through this result.
                executor.dispatch(
                    Result.AccountNumberChanged(
                        accountNumber = number,
                        accountNumberError = errorMessage,
                        purposeVisible = state.accountDetails.purposeVisibility,
                        processEnabled = state.processButtonEnabled,
                    )
                )
            }
            else -> Unit
        }
    }
}
