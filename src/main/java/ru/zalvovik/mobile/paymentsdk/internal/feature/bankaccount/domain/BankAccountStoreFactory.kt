/*
 * Builds the MVIKotlin store behind the bank-account screen. create asks the store factory for a
 * store whose initial state comes from the state keeper when it holds one, and otherwise from
 * BankAccountParams. Intents go to an executor built on SuspendDelegationExecutor with the
 * injected delegates, which dispatch Result values that the reducer folds into State. The finished
 * store is then registered with the state keeper under SAVED_STATE_KEY, which lets getInitialState
 * restore it on a later create.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import okhttp3.internal.toImmutableList
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

private const val BANK_ACCOUNT_STATE = "bank_account_state"

internal class BankAccountStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val dispatchers: DispatchersProvider,
    private val intentDelegates:
        @JvmSuppressWildcards Set<IntentExecutorDelegate<BankAccountStore.Intent, BankAccountStore.State, Result, BankAccountStore.Label>>,
    private val initParams: BankAccountParams,
    loggerFactory: LoggerFactory,
) {
    private val logger = loggerFactory.create("BankAccountStoreFactory")
    /**
     * This is a factory lambda rather than an executor instance, so the store factory builds the
     * executor itself. The executor hands intentDelegates and logger to SuspendDelegationExecutor,
     * and its own executeIntent reacts only to OnBackPressed by publishing Label.Back.
     */
    private val executorFactory = {
        object : SuspendDelegationExecutor<Intent, Any, State, Result, Label>(dispatchers, intentDelegates, logger = logger) {

            override suspend fun executeIntent(intent: Intent, getState: () -> State) {
                when (intent) {
                    is Intent.OnBackPressed -> publish(Label.Back)
                    else -> Unit
                }
            }
        }
    }
    private val reducer = object : Reducer<State, Result> {
        override fun State.reduce(result: Result): State {
            return when (result) {
                is Result.BankAccountRemoved -> {
                    // Drops the removed row by pocketCode, checks the first row if none is left
                    // checked, recomputes the first/last flags, and empties the list when only the
                    // add-new row remains. Example: [A checked, B, New] minus A gives [B checked
                    // (first), New (last)], while [B checked, New] minus B leaves [New], which
                    // becomes an empty list.
                    val bankAccounts = this.bankAccounts.filterNot { it.areItemsTheSame(result.bankAccount) }
                        .setCheckedBankAccountIfNoneChecked()
                        .run { mapIndexed { i, item -> item.copyWithFirstAndLastState(isFirst = i == 0, isLast = i == lastIndex) } }
                        .run { takeIf { !isOnlyAddBankAccountOptionAvailable() } ?: emptyList() }
                    // The button can stay enabled here but never become enabled: it must already
                    // have been enabled and a row must still be checked, so an emptied list turns
                    // it off.
                    val processEnabled = processButtonEnabled && bankAccounts.any { it.checked }
                    // True when no saved account is left, including the emptied list, so the
                    // new-account form shows instead of the picker.
                    val newBankAccountVisible = bankAccounts.none { it is BankAccountItem.SavedBankAccount }

                    copy(bankAccounts = bankAccounts, newBankAccountVisible = newBankAccountVisible, processButtonEnabled = processEnabled)

                }
                is Result.LoadingChanged -> copy(isLoading = result.isLoading)
                is Result.PocketItemsChanged -> copy(
                    bankAccounts = result.items,
                    newBankAccountVisible = result.newBankAccountVisible,
                    processButtonEnabled = result.processEnabled,
                )
                is Result.SavePocketChanged -> copy(savePocketChecked = result.isChecked)
                is Result.AccountNumberChanged -> {
                    // Only the number, its error and the purpose visibility change; the BIK and
                    // purpose fields keep their values.
                    val accountDetails = this.accountDetails.copy(
                        accountNumber = result.accountNumber,
                        accountNumberError = result.accountNumberError,
                        purposeVisibility = result.purposeVisible,
                    )
                    copy(
                        accountDetails = accountDetails,
                        processButtonEnabled = result.processEnabled,
                    )
                }
                is Result.BikChanged -> {
                    // With clearAccountNumberError set, the account-number error is reset to
                    // R.string.cp_empty; otherwise the existing error is kept alongside the new
                    // BIK.
                    val accountDetails = this.accountDetails.copy(
                        bik = result.bik,
                        bikError = result.bikError,
                        accountNumberError = if (result.clearAccountNumberError) {
                            R.string.cp_empty
                        } else {
                            this.accountDetails.accountNumberError
                        },
                        isAccountNumberVisible = result.isAccountNumberVisible,
                    )
                    copy(
                        accountDetails = accountDetails,
                        processButtonEnabled = result.processEnabled,
                    )
                }
                is Result.AnnouncementsVisibilityChanged -> copy(showAnnouncements = result.showAnnouncements)
                is Result.PurposeChanged -> {
                    val accountDetails = this.accountDetails.copy(
                        purpose = result.purpose,
                    )
                    copy(
                        accountDetails = accountDetails,
                    )
                }
            }
        }

        // True only for a list made of exactly one add-new row.
        private fun List<BankAccountItem>.isOnlyAddBankAccountOptionAvailable() =
            size == 1 && single() is BankAccountItem.NewBankAccount

        // Marks the first row checked when the list is non-empty, nothing is checked and it is not
        // just the add-new row; otherwise it returns the same list untouched. A copy of the row is
        // placed because the items are immutable data classes.
        private fun List<BankAccountItem>.setCheckedBankAccountIfNoneChecked(): List<BankAccountItem> =
            takeIf { isNotEmpty() && none { it.checked } && !isOnlyAddBankAccountOptionAvailable() }
                ?.toMutableList()
                ?.apply { this[0] = get(0).copyWithCheckedState(true) }
                ?.toImmutableList()
                ?: this
    }

    /**
     * getInitialState runs when create is called, and the state keeper is registered only after
     * the store exists, so saving reads the live store's state.
     */
    fun create(): BankAccountStore =
        object : BankAccountStore,
            Store<Intent, State, Label> by storeFactory.create(
                "BankAccountStore",
                getInitialState(),
                executorFactory = executorFactory,
                reducer = reducer,
            ) {}.apply { registerStateKeeper(this) }

    sealed class Result {
        data class PocketItemsChanged(
            val items: List<BankAccountItem>,
            val newBankAccountVisible: Boolean,
            val processEnabled: Boolean,
        ) : Result()

        data class SavePocketChanged(
            val isChecked: Boolean,
        ) : Result()

        data class BikChanged(
            val bik: String,
            val bikError: ResourceString,
            val isAccountNumberVisible: Boolean,
            val processEnabled: Boolean,
            val clearAccountNumberError: Boolean = false,
        ) : Result()

        /**
         * accountNumberError is a string resource id, unlike bikError, and the reducer puts it
         * straight into AccountDetails.
         */
        data class AccountNumberChanged(
            val accountNumber: String,
            val accountNumberError: Int,
            val purposeVisible: Boolean,
            val processEnabled: Boolean,
        ) : Result()

        data class PurposeChanged(
            val purpose: String,
        ) : Result()

        data class AnnouncementsVisibilityChanged(
            val showAnnouncements: Boolean,
        ) : Result()

        data class LoadingChanged(
            val isLoading: Boolean,
        ) : Result()

        data class BankAccountRemoved(
            val bankAccount: BankAccountItem.SavedBankAccount,
        ) : Result()
    }

    /**
     * Saved state takes priority over everything derived from params, though the items are still
     * assembled first. Announcements start both present and shown whenever the response combines
     * into a non-empty list; a null response counts as none.
     */
    private fun getInitialState(): State {
        val bankAccountItems = assembleUiItems()
        val summary = initParams.summary
        // processButtonEnabled starts true exactly when there are rows, since assembleUiItems
        // checks the first one; with no rows, newBankAccountVisible shows the new-account form
        // instead.
        return stateKeeper.get(SAVED_STATE_KEY)
            ?: State(
                paymentInfo = PaymentInfoViewState.fromPaymentSummary(
                    paymentSummary = summary,
                    currencyChar = initParams.options.currencyChar
                ),
                bankAccounts = bankAccountItems,
                newBankAccountVisible = bankAccountItems.isEmpty(),
                hasAnnouncements = !initParams.announcementsResponse?.combineAnnouncements()
                    .isNullOrEmpty(),
                announcements = initParams.announcementsResponse?.combineAnnouncements()
                    .orEmpty(),
                showAnnouncements = !initParams.announcementsResponse?.combineAnnouncements()
                    .isNullOrEmpty(),
                processButtonEnabled = bankAccountItems.isNotEmpty(),
                accountDetails = State.AccountDetails(purposeMaxLength = initParams.options.maxPaymentPurposeLength),
                isProcessButtonPinned = initParams.options.mobileOptions.isPaymentButtonPinned,
            )
    }

    /**
     * Keeps only pockets that have a pocketCode and checks the first of them. Example: two such
     * pockets with canAddNewBankAccount give [Saved checked first, Saved, New last], while no
     * pockets give an empty list and no add-new row.
     */
    private fun assembleUiItems(): List<BankAccountItem> {
        val pockets =
            initParams.pockets.filter { it.pocketCode != null }
                .mapIndexed { index, pocket -> BankAccountItem.SavedBankAccount(pocket, index == 0) }
                .toMutableList<BankAccountItem>()

        if (initParams.canAddNewBankAccount && pockets.isNotEmpty()) {
            // добавляем вью для добавления счета
            pockets += BankAccountItem.NewBankAccount()
        }
        // Position flags are set after the add-new row is appended, so that row gets isLast and
        // the last saved row does not.
        return pockets.mapIndexed { index, item ->
            item.copyWithFirstAndLastState(
                isFirst = index == 0,
                isLast = index == pockets.lastIndex,
            )
        }
    }

    /**
     * The lambda reads the store's current state whenever the keeper saves, under the same key
     * that getInitialState reads.
     */
    private fun registerStateKeeper(store: BankAccountStore) {
        stateKeeper.register(store, SAVED_STATE_KEY) { it.state }
    }

    private companion object {
        const val SAVED_STATE_KEY = "bank_account_state"
    }
}
