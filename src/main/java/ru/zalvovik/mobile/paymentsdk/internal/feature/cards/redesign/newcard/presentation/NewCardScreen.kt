/*
 * Navigation screen that creates a fresh NewCardFragment on each createFragment call and passes
 * the held CardsParams to it as arguments.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams

internal class NewCardScreen(private val cardsParams: CardsParams) : FragmentScreen {
    override fun createFragment() = NewCardFragment.newInstance(cardsParams)
}
