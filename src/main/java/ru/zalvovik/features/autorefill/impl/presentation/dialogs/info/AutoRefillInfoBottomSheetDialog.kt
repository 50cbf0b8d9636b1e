/*
 * Shows the auto-refill promo content in InfoBottomSheetBase and closes the sheet from its button
 * with dismissAllowingStateLoss, which does not throw after the host state is saved.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.info

import androidx.compose.runtime.Composable

internal class AutoRefillInfoBottomSheetDialog :
    InfoBottomSheetBase() {

    @Composable
    override fun renderSheetContent() {
        AutoRefillInfoBottomSheetContent(
            onClose = { dismissAllowingStateLoss() }
        )
    }

    companion object {
        fun newInstance(): AutoRefillInfoBottomSheetDialog {
            return AutoRefillInfoBottomSheetDialog()
        }
    }
}
