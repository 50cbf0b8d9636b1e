/*
 * Applies a view state to the fragment's views: the loader status, the toolbar title, and the
 * switch between the retry container and the web view.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext.bindProcessStatus
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.PaymentActionsViewState

internal class RenderReference(
    private val fragment: PaymentActionsFragment
) : (PaymentActionsViewState) -> Unit {
    override fun invoke(viewState: PaymentActionsViewState) = with(fragment) {
        binding.processStatus.bindProcessStatus(viewState.loaderViewState)
        binding.topAppBar.setTitle(viewState.title)
        // The container and the web view never show together: when showRetryScreen is true the
        // container is visible and the web view is gone, and the reverse when it is false.
        binding.container.isVisible = viewState.showRetryScreen
        binding.webView.isGone = viewState.showRetryScreen
        // The SBP logo is hidden on every render, whatever the state holds.
        binding.sbpLogo.isGone = true
    }
}
