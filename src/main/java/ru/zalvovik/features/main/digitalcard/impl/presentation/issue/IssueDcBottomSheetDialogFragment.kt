/*
 * Hosts the issue bottom sheet as a dialog fragment. It gives the base class its view model and
 * content, and it forwards continue taps to the view model.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.issue

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import ru.zalvovik.core.ui.presentation.NoOpEffect

internal class IssueDcBottomSheetDialogFragment : BaseIssueFragment<IssueDcBottomSheetViewModel, NoOpEffect>() {

    override val viewModel by viewModels<IssueDcBottomSheetViewModel>()

    @Composable
    override fun BottomSheetContent(effect: NoOpEffect) {
        IssueDcBottomSheetContent(viewModel::onIssueCardContinueClick)
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancelled sheet is reported to analytics before the base class handles the cancel.
        viewModel.trackCancel()
        super.onCancel(dialog)
    }

    internal companion object {

        fun create() = IssueDcBottomSheetDialogFragment()
    }
}
