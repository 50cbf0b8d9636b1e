/*
 * Builds the new-card MVI store. Its initial state is either restored from the SavedStateKeeper or
 * derived from the payment summary. Its executor holds the injected set of intent delegates. The
 * created store is registered so its state is saved under the same key. Result lists the messages
 * those delegates dispatch to the reducer. Obtain stores through create, since only it performs
 * the state-keeper registration.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.getProcessText
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.MerchantType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse

private const val NEW_CARDS_STATE = "new_cards_state"

internal class NewCardStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val dispatchers: DispatchersProvider,
    private val cardsExecutors: Set<@JvmSuppressWildcards IntentExecutorDelegate<NewCardStore.Intent, NewCardStore.State, Result, NewCardStore.Label>>,
    private val initParams: CardsParams,
    loggerFactory: LoggerFactory,
) {

    private val logger = loggerFactory.create("NewCardStoreFactory")

    /**
     * Messages the delegates dispatch to the reducer; error fields hold string resource ids, and
     * cp_empty is the value used when a field carries no error.
     */
    sealed class Result {
        data class CardNumberChanged(
            val cardNumber: String,
            val cardNumberError: Int = R.string.cp_empty,
            val validCard: Boolean,
        ) : Result()

        data class CardNumberError(val errorId: Int) : Result()

        data class CardExpiryDateChanged(
            val month: String,
            val year: String,
            val error: Int = R.string.cp_empty,
            val validCard: Boolean
        ) : Result()

        data class CardExpiryDateError(val errorId: Int) : Result()

        data class CardCvvChanged(val cvv: String, val isProcessButtonEnabled: Boolean) : Result()

        data class CardCvvError(val errorId: Int) : Result()

        data class CardHolderChanged(
            val name: String,
            val validCard: Boolean
        ) : Result()

        data class CardHolderError(val errorId: Int) : Result()

        data class SaveCardChecked(val checked: Boolean) : Result()

        data class BankCodeChanged(val bankCode: String) : Result()

        data class UpdateCardInfo(
            val cardNumber: String,
            val cardNumberError: Int = R.string.cp_empty,
            val validCard: Boolean = false,
        ) : Result()

        data class LoadingChanged(
            val loading: Boolean,
            val processText: Int,
        ) : Result() {

            /**
             * Derives the process text from the loading flag: while loading it is cp_empty,
             * otherwise it comes from initParams.getProcessText(), so LoadingChanged(false,
             * params) shows that text again.
             */
            constructor(loading: Boolean, initParams: CardsParams) : this(
                loading = loading,
                processText = if (loading) R.string.cp_empty else initParams.getProcessText()
            )
        }

        data class ProcessViewVisibilityChanged(
            val isProcessViewVisible: Boolean,
            val processViewTitle: Int
        ) : Result()
    }

    /**
     * A lambda, so each invocation builds a new anonymous executor around the same injected
     * delegate set, dispatchers and logger.
     */
    private val executorFactory = {
        object : SuspendDelegationExecutor<Intent, Unit, State, Result, Label>(
            dispatchers = dispatchers,
            executors = cardsExecutors,
            logger = logger,
        ) {}
    }

    /**
     * A getter, so the state is recomputed on every read. A saved State under the key wins.
     * Otherwise REFILL turns on number and expiry copying and the cp_pay button, while any other
     * method gets cp_withdraw. Card holder visibility and saveCard are false only for a
     * LOTTERY_OPERATOR merchant with WITHDRAW; LOTTERY_OPERATOR with REFILL still yields true.
     */
    private val initialState: State
        get() {
            val summary = initParams.summary
            // This key string must match the one in registerStateKeeper, or a recreated store
            // starts from the summary-derived defaults.
            return (stateKeeper.get("new_cards_state") as State?) ?: State(
                isCopyNumber = summary.method == PaymentMethodResponse.REFILL,
                isCopyExpiryDate = summary.method == PaymentMethodResponse.REFILL,
                processButtonText = if (summary.method == PaymentMethodResponse.REFILL) R.string.cp_pay else R.string.cp_withdraw,
                isCardHolderVisible = summary.merchantType != MerchantType.LOTTERY_OPERATOR || summary.method != PaymentMethodResponse.WITHDRAW,
                saveCard = summary.merchantType != MerchantType.LOTTERY_OPERATOR || summary.method != PaymentMethodResponse.WITHDRAW,
                showCardholderName = summary.showCardholderName
            )
        }

    /**
     * Delegates the Store interface to the instance from storeFactory, then registers it with the
     * state keeper before returning it.
     */
    fun create(): NewCardStore =
        object : NewCardStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "NewCardStore",
                initialState = initialState,
                executorFactory = executorFactory,
                reducer = Reducer,
            ) {}
            .also(::registerStateKeeper)

    private fun registerStateKeeper(store: NewCardStore) {
        // The saver snapshots store.state under the key that initialState reads back, letting a
        // recreated factory resume the form.
        stateKeeper.register(
            store = store,
            key = "new_cards_state",
            saver = { it.state }
        )
    }
}
