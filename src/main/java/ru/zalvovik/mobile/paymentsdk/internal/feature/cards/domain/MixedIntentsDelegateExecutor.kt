/*
 * Routes card-screen intents shared by the new-card form and the saved-cards list to the child
 * stores, and turns legal-info, offer-conditions and announcement clicks into labels or a result.
 * Intents that act on the card being entered are sent to exactly one child, chosen by the parent
 * state's newCardVisible flag. That flag is read from the executor at the moment each intent is
 * handled, so routing follows the last value the reducer wrote. Any intent not matched here does
 * nothing in this delegate.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle

/**
 * initParams is read only to choose which legal-info label to publish; both stores receive intents
 * through accept.
 */
internal class MixedIntentsDelegateExecutor(
    private val newCardStore: NewCardStore,
    private val savedCardsStore: SavedCardsStore,
    private val initParams: CardsParams,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>,
    ) {
        when (intent) {
            is Intent.OnCardItemClicked -> {
                // Both stores get the same clicked item, the saved-cards store first and then the
                // new-card store, whatever newCardVisible is.
                savedCardsStore accept SavedCardsStore.Intent.OnCardItemClicked(intent.item)
                newCardStore accept NewCardStore.Intent.OnCardItemClicked(intent.item)
            }

            is Intent.OnCvvInfoClicked -> {
                // For example, newCardVisible true sends the CVV info click only to NewCardStore,
                // and false sends it only to SavedCardsStore.
                val currentState = executor.getState()
                if (currentState.newCardVisible) {
                    newCardStore accept NewCardStore.Intent.OnCvvInfoClicked
                } else {
                    savedCardsStore accept SavedCardsStore.Intent.OnCvvInfoClicked
                }
            }

            is Intent.OnBackPressed -> {
                // Back press uses the same newCardVisible routing, so only the store whose view is
                // showing handles it.
                val currentState = executor.getState()
                if (currentState.newCardVisible) {
                    newCardStore accept NewCardStore.Intent.OnBackPressed
                } else {
                    savedCardsStore accept SavedCardsStore.Intent.OnBackPressed
                }
            }

            Intent.OnProcessClicked -> {
                // Process click goes only to the store chosen by newCardVisible, so the other
                // store never starts processing.
                val currentState = executor.getState()
                if (currentState.newCardVisible) {
                    newCardStore accept NewCardStore.Intent.OnProcessClicked
                } else {
                    savedCardsStore accept SavedCardsStore.Intent.OnProcessClicked
                }
            }

            Intent.OnLegalInfoClicked -> {
                // hasDsl takes priority: when it is true the label is OpenPaymentDetails whatever
                // the viewStyle is, and only otherwise does viewStyle pick the legal-info case.
                executor publish if (initParams.summary.hasDsl) {
                    Label.OpenPaymentDetails
                } else {
                    val case =
                        if (initParams.summary.viewStyle == ViewStyle.BOOKMAKER_REFILL_PUSH_CARD) {
                            // Both legal-info cases are built with the same null and false
                            // arguments; only the case type depends on viewStyle.
                            LegalInfoCaseParams.BookmakerRefillPushCard(null, false)
                        } else {
                            LegalInfoCaseParams.Simple(null, false)
                        }
                    Label.OpenLegalInfo(case)
                }
            }

            // offerUrl is taken from the state at click time, so the label carries whatever URL
            // the state holds then.
            Intent.OnOfferConditionsClicked ->
                executor publish Label.OpenOfferConditions(executor.getState().offerUrl)

            Intent.HideAnnouncementsClicked -> {
                // This only dispatches a result and publishes no label; the reducer sets
                // showSaveCardNotCheckedAnnouncement to false.
                executor dispatch CardsStoreFactory.Result.HideAnnouncements
            }

            else -> {}
        }
    }
}
