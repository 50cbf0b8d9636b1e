/*
 * Bottom sheet that shows the collection-data warning. On continue it asks its view model to clear
 * app settings and then closes itself. Each dismissal sends an empty result under
 * "WARNING_COLLECTION_DATA_RESULT_KEY", so listeners learn only that the sheet closed.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import ru.zalvovik.core.ui.presentation.NoOpEffect

internal class CollectionDataWarningComposeBottomSheetFragment :
    Hilt_CollectionDataBottomSheet<CollectDataWarningViewModel, NoOpEffect>() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment.
     */
    override val viewModel: CollectDataWarningViewModel by viewModels()

    @Composable
    override fun BottomSheetContent(lastEffect: NoOpEffect) {
        CollectionDataWarningContent(
            onContinueClick = ::onContinueClicked
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            "WARNING_COLLECTION_DATA_RESULT_KEY",
            bundleOf()
        )
        super.onDismiss(dialog)
    }

    private fun onContinueClicked() {
        viewModel.clearAppSettings()
        // dismissAllowingStateLoss still dismisses after state has been saved, and the dismissal
        // reaches onDismiss, which sends the result.
        dismissAllowingStateLoss()
    }

    companion object {

        fun create(): CollectionDataWarningComposeBottomSheetFragment =
            CollectionDataWarningComposeBottomSheetFragment()

    }

}
