/*
 * Handles account-number edits by reading the BIK already in state and deciding which error to
 * show. It also works out whether the payment purpose field is visible and whether the process
 * button is enabled, and dispatches all of these together as one AccountNumberChanged result.
 * Other intents are ignored, so this delegate can sit beside others in the store's set.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountParams

internal class OnAccountNumberChangedIntentExecutor(
    private val initParams: BankAccountParams,
    private val bankAccountValidator: BankAccountValidator,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(intent: Intent, executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>) {
        when (intent) {
            is Intent.OnAccountNumberChanged -> {
                val accountNumber = intent.accountNumber
                val state = executor.getState()
                val bic = state.accountDetails.bik
                // An error appears only once the number has all 20 characters and fails
                // validation; a shorter number gets R.string.cp_empty while typing. An invalid or
                // missing BIK makes every full-length number an error.
                val errorMessage = if (!bankAccountValidator.isAccountNumberFilled(accountNumber) || bankAccountValidator.isAccountNumberValid(bic, accountNumber))
                    R.string.cp_empty
                else R.string.cp_account_number_error

                val hidePurpose = getPurposeVisibility(initParams, accountNumber)
                // Unlike the error, this needs full validity, so partial input keeps the button
                // off.
                val processButtonEnabled = bankAccountValidator.isAccountNumberValid(bic, accountNumber)
                executor.dispatch(
                    Result.AccountNumberChanged(
                        accountNumber = accountNumber,
                        accountNumberError = errorMessage,
                        purposeVisible = hidePurpose,
                        processEnabled = processButtonEnabled,
                    )
                )
            }
            else -> Unit
        }
    }

    // The purpose is shown only when the number is at least as long as the longest mask and starts with none of them
    private fun getPurposeVisibility(initParams: BankAccountParams, accountNumber: String): Boolean =
        initParams.options.accountMasksWithoutPaymentPurpose?.takeIf { it.isNotEmpty() }?.let { maskList ->
            val maxLength = maskList.maxOf(String::length)
            // Example with masks 40817 and 423: 40817 followed by anything hides the purpose, 12
            // is shorter than five characters and hides it, and 12345 shows it. Null or empty mask
            // lists always show it.
            val mask = maskList.firstOrNull { accountNumber.startsWith(it) }
            mask == null && accountNumber.length >= maxLength
        } ?: true
}
