/*
 * Describes a navigable screen that holds the selected card params and pocket and, when asked,
 * creates the confirmation fragment with them as its arguments.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cardwhithdrawalconfirmation.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal class CardWithdrawalConfirmationScreen(
    private val cardsParams: CardsParams,
    private val selectedPocket: Pocket,
) : FragmentScreen {
    /**
     * Each call returns a new fragment instance built from the same params and pocket.
     */
    override fun createFragment(): CardWithdrawalConfirmationFragment =
        CardWithdrawalConfirmationFragment.newInstance(cardsParams, selectedPocket)
}
