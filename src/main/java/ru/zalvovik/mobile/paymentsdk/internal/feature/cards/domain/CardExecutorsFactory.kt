/*
 * Builds the executor for the cards store, which sits above a new-card store and a saved-cards
 * store. On the Init action it may raise an insufficient-funds dialog. Intents that carry a child
 * store's state become Results dispatched to the reducer. Intents that carry a child store's label
 * are translated into the matching cards-store label and published. This override ignores every
 * other intent.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

/**
 * Fixes the five type parameters (intent, action, state, result, label) once, so the factory's
 * return type stays readable.
 */
private typealias CardsExecutor = SuspendDelegationExecutor<CardsStore.Intent, CardsStoreFactory.Action, CardsStore.State, CardsStoreFactory.Result, CardsStore.Label>

/**
 * Factory that creates [CardsExecutor] for [CardsStore].
 *
 * @param intentDelegates Intent executor delegates for [CardsExecutor].
 * @param dispatchersProvider Holder of coroutine dispatchers.
 * @param loggerFactory Factory to build machine specific logger.
 */
internal class CardExecutorsFactory(
    private val intentDelegates: @JvmSuppressWildcards Set<IntentExecutorDelegate<CardsStore.Intent, CardsStore.State, CardsStoreFactory.Result, CardsStore.Label>>,
    private val dispatchersProvider: DispatchersProvider,
    private val loggerFactory: LoggerFactory,
) {

    // Returns a lambda rather than an executor, so each call of the lambda builds a fresh executor
    // object with its own logger tagged "CardsExecutor" and no state shared with earlier ones.
    fun create(): () -> CardsExecutor = {
        object : SuspendDelegationExecutor<CardsStore.Intent, CardsStoreFactory.Action, CardsStore.State, CardsStoreFactory.Result, CardsStore.Label>(
            dispatchers = dispatchersProvider,
            intentDelegates = intentDelegates,
            logger = loggerFactory.create("CardsExecutor")
        ) {

            /**
             * Handles bootstrap actions; Init is the only case, so the when needs no else branch.
             */
            override suspend fun executeAction(action: CardsStoreFactory.Action, getState: () -> CardsStore.State) {
                when (action) {
                    is CardsStoreFactory.Action.Init -> {
                        // The dialog label is published only when the payment summary flags
                        // insufficient funds; otherwise Init does nothing.
                        if (action.paymentSummary.insufficientFunds) {
                            publish(CardsStore.Label.OpenInsufficientFundsDialog)
                        }
                    }
                }
            }

            /**
             * Routes each intent to a helper; the else branch silently drops any intent not
             * listed.
             */
            override suspend fun executeIntent(intent: CardsStore.Intent, getState: () -> CardsStore.State) {
                when (intent) {
                    is CardsStore.Intent.UpdateNewCardState -> updateNewCardState(intent)
                    is CardsStore.Intent.UpdateSavedCardState -> updateSavedCardState(intent)
                    is CardsStore.Intent.ProcessNewCardLabel -> processNewCardLabel(intent)
                    is CardsStore.Intent.ProcessSavedCardsLabel -> processSavedCardsLabel(intent)
                    else -> Unit
                }
            }

            /**
             * Converts a new-card label into a cards-store label so the screen observes one label
             * stream for both child stores.
             */
            private suspend fun processNewCardLabel(intent: CardsStore.Intent.ProcessNewCardLabel) {
                when (val l = intent.label) {
                    // Singleton labels are matched by equality and map to parent labels with the
                    // same meaning.
                    NewCardStore.Label.Back -> publish(CardsStore.Label.Back)
                    NewCardStore.Label.OpenScanCard -> publish(CardsStore.Label.OpenScanCard)
                    NewCardStore.Label.OpenCvvInfo -> publish(CardsStore.Label.OpenCvvInfo)

                    is NewCardStore.Label.OpenSmsCode -> publish(
                        CardsStore.Label.OpenSmsCodeForNewCardWithdrawal(
                            channel = l.channel,
                            cardNumber = l.cardNumber,
                            cvv = l.cvv,
                            cardHolderName = l.cardHolderName,
                            expirationMonth = l.expirationMonth,
                            expirationYear = l.expirationYear,
                            phone = l.phone,
                            sendMessageResponse = l.sendMessageResponse,
                            paymentSummary = l.paymentSummary,
                            rememberPocket = l.rememberPocket
                        )
                    )
                    is NewCardStore.Label.OpenActions -> publish(CardsStore.Label.OpenActions(l.paymentSummary, l.newCardNumber))
                    is NewCardStore.Label.SystemBackButtonEnableChanged -> publish(CardsStore.Label.SystemBackButtonEnableChanged(l.isEnable))
                    is NewCardStore.Label.ShowBehaviorErrorDialog -> publish(CardsStore.Label.ShowBehaviorErrorDialog(l.behaviorError))
                }
            }

            /**
             * Mirrors the new-card translation for saved-card labels; OpenActions passes null as
             * the second argument because this label carries no new card number, and OpenSmsCode
             * forwards a pocket code instead of full card details.
             */
            private suspend fun processSavedCardsLabel(intent: CardsStore.Intent.ProcessSavedCardsLabel) {
                when (val l = intent.label) {
                    SavedCardsStore.Label.Back -> publish(CardsStore.Label.Back)

                    // There is no scan-card case here, unlike the new-card mapping.
                    SavedCardsStore.Label.OpenCvvInfo -> publish(CardsStore.Label.OpenCvvInfo)

                    is SavedCardsStore.Label.OpenActions -> publish(CardsStore.Label.OpenActions(l.paymentSummary, null))

                    is SavedCardsStore.Label.OpenSmsCode -> publish(
                        CardsStore.Label.OpenSmsCodeForSavedCardWithdrawal(
                            pocketCode = l.pocketCode,
                            phone = l.phone,
                            sendMessageResponse = l.sendMessageResponse,
                            paymentSummary = l.paymentSummary
                        )
                    )
                    is SavedCardsStore.Label.SystemBackButtonEnableChanged -> publish(CardsStore.Label.SystemBackButtonEnableChanged(l.isEnable))
                    is SavedCardsStore.Label.ShowBehaviorErrorDialog -> publish(CardsStore.Label.ShowBehaviorErrorDialog(l.behaviorError))
                    is SavedCardsStore.Label.ShowRemoveCardConfirmationDialog -> publish(
                        CardsStore.Label.ShowRemoveCardConfirmationDialog(l.card)
                    )
                }
            }

            /**
             * Passes the child's new-card state through unchanged as a Result, so the reducer
             * keeps the parent state in step with the child store.
             */
            private suspend fun updateNewCardState(intent: CardsStore.Intent.UpdateNewCardState) {
                dispatch(CardsStoreFactory.Result.NewCardStateUpdated(intent.newCardState))
            }

            /**
             * Same pass-through as for the new card, applied to the saved-cards state.
             */
            private suspend fun updateSavedCardState(intent: CardsStore.Intent.UpdateSavedCardState) {
                dispatch(CardsStoreFactory.Result.SavedCardsStateUpdated(intent.savedCardsState))
            }
        }
    }
}
