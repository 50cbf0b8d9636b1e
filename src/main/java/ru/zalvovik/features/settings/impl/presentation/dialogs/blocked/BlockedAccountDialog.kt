/*
 * A confirmation dialog built on the shared Compose dialog base that reports a yes or no answer
 * through the fragment result API. Confirming posts true under its request key, and dismissing
 * posts false. Both paths then close the dialog.
 */
package ru.zalvovik.features.settings.impl.presentation.dialogs.blocked

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.settings.impl.SettingsResources

internal class BlockedAccountDialog : BaseComposeDialogFragment() {

    override val titleResId: Int? = SettingsResources.remove_account_warning_block_dialog_title

    override val messageResId: Int? = SettingsResources.remove_account_warning_block_dialog_message

    override val bodyResId: Int = SettingsResources.remove_account_warning_dialog_block_positive

    /**
     * The result is posted before dismiss(), while the dialog is still attached to its fragment
     * manager.
     */
    override val onConfirmClick: () -> Unit = {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to true)
        )
        dismiss()
    }

    /**
     * A listener gets false instead of no result when the dialog closes without confirming.
     */
    override val onFragmentDismiss: () -> Unit = {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to false)
        )
        dismiss()
    }

    companion object {
        private const val REQUEST_KEY = "NEED_UNBLOCK_REQUEST_KEY"
        private const val RESULT_KEY = "NEED_UNBLOCK_RESULT_KEY"

        fun newInstance(): BlockedAccountDialog = BlockedAccountDialog()
    }

}
