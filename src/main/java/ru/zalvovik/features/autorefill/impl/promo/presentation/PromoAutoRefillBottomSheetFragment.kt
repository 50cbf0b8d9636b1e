/*
 * Hosts the promo content inside the base bottom sheet fragment and routes its events to the view
 * model. The button calls onButtonClick, and a user cancel reports onDismiss before the normal
 * cancel handling runs. NoOpEffect means the effect argument carries nothing this sheet uses.
 */
package ru.zalvovik.features.autorefill.impl.promo.presentation

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import ru.zalvovik.core.ui.presentation.NoOpEffect

internal class PromoAutoRefillBottomSheetFragment :
    PromoBaseFragment<PromoAutoRefillViewModel, NoOpEffect>() {

    override val viewModel: PromoAutoRefillViewModel by viewModels()

    @Composable
    override fun BottomSheetContent(effect: NoOpEffect) {
        PromoAutoRefillBottomSheetContent(
            onButtonClick = viewModel::onButtonClick,
        )
    }

    /**
     * onCancel runs only when the dialog is cancelled, for example by Back or a tap outside, so a
     * programmatic dismiss does not log the close event.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onDismiss()

        super.onCancel(dialog)
    }

    companion object Factory {
        fun create() = PromoAutoRefillBottomSheetFragment()
    }
}
