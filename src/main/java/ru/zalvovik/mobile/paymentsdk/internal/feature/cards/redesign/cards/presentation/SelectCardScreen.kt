/*
 * Navigation entry that builds a SelectCardFragment carrying the given CardsParams as its
 * argument.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams

internal class SelectCardScreen(
    private val cardsParams: CardsParams
) : FragmentScreen {

    override fun createFragment() = SelectCardFragment.newInstance(cardsParams)
}
