/*
 * Applies one SbpRefillViewState to the fragment's views: the toolbar icon and title, the
 * adapter's bank items, which of two sections is visible, and the loader status. Both branches set
 * the same six views, so no visibility is left over from an earlier state.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign

import android.view.View
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext.bindProcessStatus
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.SbpRefillViewState

internal class ViewStateRenderer (
    private val pendingState: SbpRefillViewState,
    private val fragment: SbpRefillFragment,
) {

    fun render() = with(fragment) {
        binding.topAppBar.toolbar.apply {
            setNavigationIcon(pendingState.navigationIcon)
            setTitle(pendingState.screenTitle)
        }
        // Submits the list to the adapter's AsyncListDiffer, so rows change after a background
        // diff rather than at once.
        adapterLazy.value.items = pendingState.banks
        // A non-empty list shows the list, notification, header and main button. An empty list
        // hides them and shows the two no-bank-app views instead.
        when (pendingState.banks.isNotEmpty()) {
            true -> {
                with(binding) {
                    banks.visibility = View.VISIBLE
                    chooseBankNotification.visibility = View.VISIBLE
                    chooseBankForPaymentHeader.visibility = View.VISIBLE
                    noBankAppInstalledHeader.visibility = View.GONE
                    noBankAppInstalledDescription.visibility = View.GONE
                    mainButton.visibility = View.VISIBLE
                }
            }
            false -> {
                with(binding) {
                    banks.visibility = View.GONE
                    chooseBankNotification.visibility = View.GONE
                    chooseBankForPaymentHeader.visibility = View.GONE
                    noBankAppInstalledHeader.visibility = View.VISIBLE
                    noBankAppInstalledDescription.visibility = View.VISIBLE
                    mainButton.visibility = View.GONE
                }
            }
        }
        // The loader is bound on every render, whichever branch ran.
        with(binding.loader) {
            bindProcessStatus(pendingState.loaderViewState)
        }
    }

}
