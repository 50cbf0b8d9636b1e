/*
 * Back-click callback bound to an SbpRefillFragment: each call logs BackClickMessage through the
 * view model's logger, then sends a DismissCommand to its router, so the log comes before the
 * dismissal.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.DismissCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.BackClickMessage

internal class BackNavigationHandler (
    private val fragment: SbpRefillFragment,
) : () -> Unit {

    override fun invoke() = with(fragment) {
        LogFacade.info(viewModel.logger, BackClickMessage)
        viewModel.navigator.router.navigate(DismissCommand())
    }

}
