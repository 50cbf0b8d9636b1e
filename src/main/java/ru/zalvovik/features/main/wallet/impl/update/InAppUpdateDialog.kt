/*
 * Shows the ready-to-install update dialog and reports the user's choice to the parent as a
 * fragment result under UPDATE_REQUEST_KEY. UPDATE_REQUEST_SUCCESS_KEY is true on confirm and
 * false on dismiss or cancel.
 */
package ru.zalvovik.features.main.wallet.impl.update

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.main.wallet.impl.WalletStringIds

internal class InAppUpdateDialog : BaseComposeDialogFragment() {

    override val messageResId: Int? = WalletStringIds.in_app_update_ready_to_install_message
    override val titleResId: Int? = WalletStringIds.in_app_update_ready_to_install_title
    override val bodyResId: Int = WalletStringIds.in_app_update_ready_to_install_title
    override val actionResId: Int? = WalletStringIds.in_app_update_ready_to_install_button_negative_text
    override val onDialogDismiss = { dismissWithFailure() }
    override val onConfirmClick = { dismissWithSuccess() }

    companion object Factory {
        fun create(): InAppUpdateDialog = InAppUpdateDialog()
    }

    private fun dismissWithSuccess() {
        setFragmentResult(
            "UPDATE_REQUEST_KEY", bundleOf(
                "UPDATE_REQUEST_SUCCESS_KEY" to true
            )
        )
        // dialog is null when no dialog is attached, but the result has already been delivered by
        // this point.
        dialog?.dismiss()
    }

    private fun dismissWithFailure() {
        setFragmentResult(
            "UPDATE_REQUEST_KEY", bundleOf(
                "UPDATE_REQUEST_SUCCESS_KEY" to false
            )
        )
        dialog?.dismiss()
    }

    /**
     * A cancel, such as a back press, also reports failure; Dialog.cancel dismisses the dialog
     * itself, so this method makes no dismiss call.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(
            "UPDATE_REQUEST_KEY", bundleOf(
                "UPDATE_REQUEST_SUCCESS_KEY" to false
            )
        )
    }

}
