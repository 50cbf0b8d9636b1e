/*
 * Describes the Tinkoff Pay destination for the navigation layer, holding the params until a
 * fragment is requested.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation.redesign.TinkoffPayFragment

internal class TinkoffPayScreen(
    private val tinkoffPayParams: TinkoffPayParams,
) : FragmentScreen {

    /**
     * Each call builds a new TinkoffPayFragment from the same params through newInstance.
     */
    override fun createFragment() = TinkoffPayFragment.newInstance(tinkoffPayParams)
}
