/*
 * Suspending single-method handler over NewCardViewState; lambdas can implement it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation

internal fun interface NewCardMainButtonHandler {
    suspend fun handle(viewState: NewCardViewState)
}
