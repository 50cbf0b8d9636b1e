/*
 * Lets the router show the mobile-operators screen by building its fragment from the parameters
 * captured when the screen was created.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.redesign.MobileFragment

internal class MobileScreen(private val params: MobileParams) : FragmentScreen {

    override fun createFragment(): MobileFragment {
        return MobileFragment.newInstance(params)
    }
}
