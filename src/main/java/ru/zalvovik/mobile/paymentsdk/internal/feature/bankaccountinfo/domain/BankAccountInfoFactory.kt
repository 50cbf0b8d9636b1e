/*
 * Builds the MVIKotlin store for the bank account info screen. Its initial state comes either from
 * the saved state keeper or from the launch params and the options currency. Intents go to a
 * delegating executor that dispatches them to the injected delegates. `LoadingChanged` results
 * update the loading flag and process text through the reducer. Every store it creates is
 * registered so its state is saved under one fixed key.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlin.collections.listOf
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.updateFirstAndLastElement
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.BankAccountInfoParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

/**
 * The same key is used both to read the restored state and to register the store for saving, so
 * the two must stay identical.
 */
private const val BANK_ACCOUNT_INFO_STATE = "bank_account_info_state"

internal class BankAccountInfoFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val dispatchers: DispatchersProvider,
    private val initParams: BankAccountInfoParams,
    private val intentDelegates: Set<IntentExecutorDelegate<Intent, State, Result, Label>>,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory
) {

    /**
     * This logger is handed to each executor, not used directly by the factory.
     */
    private val logger: Logger = loggerFactory.create("BankAccountInfoFactory")

    /**
     * There is only one variant, so the reducer's `when` stays exhaustive without an `else`.
     * Adding a variant means adding a branch there.
     */
    sealed class Result {

        data class LoadingChanged(
            val loading: Boolean,
            val processText: Int
        ) : Result()
    }

    /**
     * Gives the rows in a fixed order: receiver, account, bank name, BIK, correspondent account,
     * then purpose. Null fields become empty strings and are dropped by the filter, along with
     * whitespace-only values. For example, if `bankName` is null, five rows remain.
     */
    private fun assembleItemList(): List<PaymentInfoItem> =
        listOf(
            PaymentInfoItem(
                key = R.string.cp_receiver,
                value = initParams.bankAccountInfoResponse.recipientName.orEmpty(),
            ),
            PaymentInfoItem(
                key = R.string.cp_receiver_account,
                value = initParams.bankAccountInfoResponse.recipientAccount.orEmpty(),
            ),
            PaymentInfoItem(
                key = R.string.cp_bank_name,
                value = initParams.bankAccountInfoResponse.bankName.orEmpty(),
            ),
            PaymentInfoItem(
                key = R.string.cp_bank_bik,
                value = initParams.bankAccountInfoResponse.recipientBic.orEmpty()
            ),
            PaymentInfoItem(
                key = R.string.cp_correspondent_account,
                value = initParams.bankAccountInfoResponse.correspondentAccount.orEmpty(),
            ),
            PaymentInfoItem(
                key = R.string.cp_payment_purpose,
                value = initParams.bankAccountInfoResponse.allPaymentPurpose.orEmpty(),
            )
        ).filter { it.value.isNotBlank() }

    /**
     * A saved state takes precedence, and in that case the params and options are not read at all.
     * A null `announcements` gives an empty `supportPhone`.
     */
    private fun getInitialState() =
        stateKeeper.get<State>(BANK_ACCOUNT_INFO_STATE) ?: State(
            paymentInfo = PaymentInfoViewState.fromPaymentSummary(initParams.paymentSummary, optionsRepository.currencyChar),
            items = assembleItemList().updateFirstAndLastElement(),
            bankAccountWithdrawal = initParams.bankAccountWithdrawal,
            // Spaces in the support phone number are replaced with non-breaking spaces
            supportPhone = initParams.announcements?.supportPhoneNumber.orEmpty().replace(' ', '\u00A0')
        )

    /**
     * The lambda is given the store and returns its current state, so what is saved is whatever
     * state the store holds at save time.
     */
    private fun registerStateKeeper(store: BankAccountInfoStore) {
        stateKeeper.register(store, BANK_ACCOUNT_INFO_STATE) { it.state }
    }

    /**
     * The store factory calls this lambda to get an executor, and each call builds a new one. The
     * `Nothing` action type means this executor takes no bootstrapper actions.
     */
    private val executorFactory = {
        object : SuspendDelegationExecutor<Intent, Nothing, State, Result, Label>(
            dispatchers = dispatchers,
            intentDelegates = intentDelegates,
            logger = logger
        ) {}
    }

    private val reducer = object : Reducer<State, Result> {
        // Only `loading` and `processText` change. `copy` keeps every other field of the state as
        // it is.
        override fun State.reduce(result: Result): State {
            return when (result) {
                is Result.LoadingChanged -> {
                    copy(loading = result.loading, processText = result.processText)
                }
            }
        }
    }

    /**
     * Wraps the MVIKotlin store in an anonymous `BankAccountInfoStore` by delegation. The store is
     * registered with the state keeper right after it is built, so each call adds another
     * registration under the same key.
     */
    fun create(): BankAccountInfoStore {
        return object : BankAccountInfoStore, Store<Intent, State, Label> by storeFactory.create(
            name = "BankAccountInfoStore",
            initialState = getInitialState(),
            executorFactory = executorFactory,
            reducer = reducer,
        ) {}.also {
            registerStateKeeper(it)
        }
    }
}
