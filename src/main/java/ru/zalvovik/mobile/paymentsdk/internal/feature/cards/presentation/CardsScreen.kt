/*
 * Describes the navigation destination for the cards flow: it keeps the given CardsParams and
 * passes them to CardsFragment.newInstance when a fragment is needed.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation

import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.redesign.CardsFragment

internal class CardsScreen(private val params: CardsParams) : FragmentScreen {

    override fun createFragment(): Fragment = CardsFragment.newInstance(params = params)
}
