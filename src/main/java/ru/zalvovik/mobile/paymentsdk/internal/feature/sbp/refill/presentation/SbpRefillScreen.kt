/*
 * Navigation screen that turns its stored params into an SbpRefillFragment through newInstance.
 * Each createFragment call produces a new fragment from the same params.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.redesign.SbpRefillFragment

internal class SbpRefillScreen(
    private val sbpRefillParams: SbpRefillParams
) : FragmentScreen {

    override fun createFragment(): SbpRefillFragment =
        SbpRefillFragment.newInstance(sbpRefillParams = sbpRefillParams)
}
