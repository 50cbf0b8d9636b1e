/*
 * Assembles the wallet MVI store: it derives the initial State from WalletParams, then wires the
 * executor and reducer into a store made by the injected StoreFactory. Results emitted by the
 * executor pass through WalletReducer to produce new states. A state saved under WALLET_STATE
 * replaces the freshly built initial state. Calling create() both builds the store and registers
 * it with the SavedStateKeeper, so its current state can be saved and restored later.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain

import android.content.res.Resources
import com.dravotra.mvi.ActionExecutorDelegate
import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.common.DispatchersProvider
import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.zalvovik.mobile.common.formatter.CpPhoneFormatter
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.core.util.plusBalanceIfExists
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation.getAutoRefillMessage
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.getIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.Action
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletParams

/**
 * The same key is used both to read the saved state in getInitialState and to register the store
 * in registerStateKeeper.
 */
private const val WALLET_STATE = "wallet_state"

internal class WalletStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val dispatchers: DispatchersProvider,
    private val walletParams: WalletParams,
    private val intentDelegates: Set<IntentExecutorDelegate<Intent, State, Result, Label>>,
    private val actionDelegates: Set<ActionExecutorDelegate<Action, State, Result, Label>>,
    private val resources: Resources,
    loggerFactory: LoggerFactory
) {
    private val logger = loggerFactory.create("WalletStoreFactory")

    /**
     * This is a factory rather than a single instance, so the store obtains its executor through
     * the lambda. Every invocation builds a new WalletExecutor sharing the same delegates and
     * logger.
     */
    private val executorFactory: () -> Executor<Intent, Action, State, Result, Label> = {
        WalletExecutor(
            provider = dispatchers,
            intentDelegates = intentDelegates,
            actionDelegates = actionDelegates,
            logger = logger,
        )
    }

    private val reducer: Reducer<State, Result> =
        WalletReducer()

    /**
     * These are the only state changes the reducer understands; delegates emit them to mutate
     * State.
     */
    sealed class Result {
        data class BalanceAfterProcess(val balanceAfterProcess: Amount) : Result()
        data class LoadingChanged(val isLoading: Boolean, val processText: Int) : Result() {
            /**
             * Derives the process text from the loading flag. While loading it is
             * R.string.cp_empty; otherwise it comes from getProcessText. For example,
             * LoadingChanged(false, params) with a REFILL payment yields R.string.cp_confirm.
             */
            constructor(isLoading: Boolean, walletParams: WalletParams) : this(
                isLoading = isLoading,
                processText = if (isLoading) {
                    R.string.cp_empty
                } else {
                    walletParams.getProcessText()
                },
            )
        }

        data class AnnouncementsVisibilityChanged(
            val showAnnouncements: Boolean,
        ) : Result()

        data class OneClickSwitchStateChanged(
            val isEnabled: Boolean
        ) : Result()
    }

    /**
     * A digital-card pocket is titled by its pocket name; any other pocket shows the customer
     * phone formatted with the configured mask. The wallet balance is then passed to
     * plusBalanceIfExists, styled ACCENT when the pocket can cover the payment and WARNING when it
     * cannot.
     */
    private fun createPocketTitle() = listOf(
        PaymentDetailItem.Description(
            text = if (walletParams.pocket.isDigitalCard()) {
                walletParams.pocket.pocketName
            } else {
                CpPhoneFormatter.format(
                    phone = walletParams.paymentScenarioInfo.paymentSummary.customerPhone,
                    mask = walletParams.paymentScenarioInfo.options.phoneMask,
                )
            },
        )
    ).plusBalanceIfExists(
        pocketBalance = walletParams.paymentScenarioInfo.paymentSummary.walletBalance,
        currencyChar = walletParams.paymentScenarioInfo.options.currencyChar,
        style = if (walletParams.pocket.isEnoughToPay) {
            PaymentDetailItem.Balance.Style.ACCENT
        } else {
            PaymentDetailItem.Balance.Style.WARNING
        },
    )

    /**
     * Returns a message only when the pocket cannot cover the payment and auto-refill is ON. It
     * returns null when the balance is sufficient, when the auto-refill state is absent, or when
     * auto-refill is OFF.
     */
    private fun getAutoRefillInfo(): String? {
        val pocket = walletParams.pocket
        if (pocket.isEnoughToPay) {
            return null
        }
        val autoRefillState = pocket.autoRefillState ?: return null
        return when (autoRefillState) {
            Pocket.AutoRefillState.ON -> getAutoRefillMessage(
                bankName = pocket.autoRefillBank ?: "",
                autoRefillAmount = walletParams.paymentScenarioInfo.paymentSummary.autoRefillAmount,
                resources = resources,
                currencyChar = walletParams.paymentScenarioInfo.options.currencyChar,
            )
            Pocket.AutoRefillState.OFF -> null
        }
    }

    /**
     * Builds the starting State from the payment summary and options. The title and the isRefill
     * flag both follow the payment method.
     */
    private fun getInitialState(): State {
        val paymentSummary = walletParams.paymentScenarioInfo.paymentSummary
        val cpTitlePayment = when (paymentSummary.method) {
            PaymentMethodResponse.REFILL -> R.string.cp_title_payment
            PaymentMethodResponse.WITHDRAW -> R.string.cp_title_withdraw
        }
        val announcementsResponse = walletParams.paymentScenarioInfo.announcementsResponse
        val newState = State(
            title = cpTitlePayment,
            paymentInfo = PaymentInfoViewState.fromPaymentSummary(
                paymentSummary = paymentSummary,
                currencyChar = walletParams.paymentScenarioInfo.options.currencyChar,
            ),
            amount = Amount(
                value = paymentSummary.amount,
                currencyChar = walletParams.paymentScenarioInfo.options.currencyChar,
            ),
            commission = paymentSummary.customerFeesAmount?.let { amount ->
                Amount(
                    value = amount,
                    currencyChar = walletParams.paymentScenarioInfo.options.currencyChar
                )
            },
            hasAnnouncements = !announcementsResponse?.combineAnnouncements().isNullOrEmpty(),
            showAnnouncements = !announcementsResponse?.combineAnnouncements().isNullOrEmpty(),
            announcements = announcementsResponse?.combineAnnouncements().orEmpty(),
            pocketTitle = createPocketTitle(),
            isRefill = paymentSummary.method == PaymentMethodResponse.REFILL,
            processText = walletParams.getProcessText(),
            autorefillInfo = getAutoRefillInfo(),
            autorefillIcon = walletParams.pocket.autoRefillState?.getIcon(),
            isOneClickEnabled = false,
            showOneClickOption = walletParams.paymentScenarioInfo.paymentSummary.isOneClickEnabling,
        )
        // The new state is still computed even when a saved one exists, but the saved state wins
        // whenever the keeper returns one.
        return stateKeeper.get(WALLET_STATE) ?: newState
    }

    private fun registerStateKeeper(store: WalletStore) {
        // Registers a supplier of the store's current state under WALLET_STATE, so that a later
        // getInitialState can restore it.
        stateKeeper.register(store, WALLET_STATE) { it.state }
    }

    /**
     * Declared as an inner class so that getInitialState, executorFactory and reducer of this
     * factory run when each instance is constructed. All Store calls are delegated to the created
     * store, whose SimpleBootstrapper dispatches Action.Init once on start.
     */
    private inner class WalletStoreImpl : WalletStore, Store<Intent, State, Label> by storeFactory.create(
        name = "WalletStore",
        initialState = getInitialState(),
        bootstrapper = SimpleBootstrapper(Action.Init),
        executorFactory = executorFactory,
        reducer = reducer,
    )

    /**
     * Each call builds a separate store and registers it with the state keeper under the same key.
     */
    fun create(): WalletStore =
        WalletStoreImpl().also { store ->
            registerStateKeeper(store)
        }
}
