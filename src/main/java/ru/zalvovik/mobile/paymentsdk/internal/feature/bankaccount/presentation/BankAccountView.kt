/*
 * Sets out what the bank account view must do for the binder: render store states, emit user
 * intents, and react when the user confirms removing a saved account.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation

import com.dravotra.mvi.BaseView
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore

internal interface BankAccountView : BaseView<BankAccountStore.State, BankAccountStore.Intent> {

    override fun render(state: BankAccountStore.State)

    override fun events(observer: Observer<BankAccountStore.Intent>): Disposable

    /**
     * Accepts only the SavedBankAccount case of BankAccountItem, so no other item kind can be
     * passed in for removal.
     */
    fun onRemoveBankAccountConfirmed(bankAccount: BankAccountItem.SavedBankAccount)

}
