/*
 * Navigation target that builds a new payment fragment from its stored params each time
 * createFragment is called.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.vtbpay.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen

internal class VtbPayScreen(private val vtbPayParams: VtbPayParams) : FragmentScreen {

    override fun createFragment(): VtbPayFragment {
        return VtbPayFragment.newInstance(vtbPayParams)
    }
}
