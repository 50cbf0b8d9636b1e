/*
 * Handles a tap on a pocket item. It rebuilds the account list so that only items equal to the
 * selected one are checked. It then dispatches that list together with whether the new-account
 * entry was chosen and whether the account number is valid.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

internal class OnPocketItemClickedIntentExecutor(
    private val bankAccountValidator: BankAccountValidator,
): IntentExecutorDelegate<BankAccountStore.Intent, BankAccountStore.State, BankAccountStoreFactory.Result, BankAccountStore.Label> {

    override suspend fun executeIntent(
        intent: BankAccountStore.Intent,
        executor: SuspendDelegationExecutor<in BankAccountStore.Intent, *, BankAccountStore.State, BankAccountStoreFactory.Result, BankAccountStore.Label>
    ) {
        if (intent !is BankAccountStore.Intent.OnPocketItemClicked) {
            return
        }
        val selectedItem = intent.selectedItem
        val state = executor.getState()
        val newBankAccounts = state.bankAccounts.map { item ->
            val isSelected = item == selectedItem
            // Both branches rebuild the item with its checked flag updated and all other fields
            // kept.
            when (item) {
                is BankAccountItem.SavedBankAccount -> item.copy(checked = isSelected)
                is BankAccountItem.NewBankAccount -> item.copy(checked = isSelected)
            }
        }
        val isAddBankAccount = selectedItem is BankAccountItem.NewBankAccount
        // The number is validated against the BIK only for the new-account entry, and choosing a
        // saved account always reports it as valid.
        val isAccountNumberValid = if (isAddBankAccount) bankAccountValidator.isAccountNumberValid(state.accountDetails.bik, state.accountDetails.accountNumber) else true
        executor.dispatch(BankAccountStoreFactory.Result.PocketItemsChanged(newBankAccounts, isAddBankAccount, isAccountNumberValid))
    }
}
