/*
 * Serves as a navigation screen for pocket selection: it keeps the selection params, and each
 * createFragment call builds a new fragment through the redesign fragment's newInstance factory,
 * passing those params.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.domain.SbpRefillSelectPocketParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation.redesign.SbpRefillSelectPocketFragment

internal class SbpRefillSelectPocketScreen(
    private val params: SbpRefillSelectPocketParams
) : FragmentScreen {

    override fun createFragment() = SbpRefillSelectPocketFragment.newInstance(params)
}
