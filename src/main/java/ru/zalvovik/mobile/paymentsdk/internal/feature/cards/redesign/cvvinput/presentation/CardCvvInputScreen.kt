/*
 * Navigation screen that holds the card parameters and the optional selected pocket. When
 * navigation asks for it, it creates the CVV input fragment with them as arguments.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal class CardCvvInputScreen(
    private val cardsParams: CardsParams,
    private val selectedPocket: Pocket?,
) : FragmentScreen {

    override fun createFragment() = CardCvvInputFragment.newInstance(cardsParams, selectedPocket)

}
