/*
 * Asks whether to close all sessions. The answer is sent as a Boolean under
 * ON_CLOSE_ALL_SESSIONS_RESULT_KEY in a fragment result for ON_CLOSE_ALL_SESSIONS_REQUEST_KEY.
 * Confirming sends true and then dismisses. The dismiss callback and onCancel both send false, so
 * the listener gets an explicit answer on each of these paths.
 */
package ru.zalvovik.features.security.impl.presentation.dialogs

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.security.impl.SecurityResourceIds

class CloseAllSessionsDialog : BaseComposeDialogFragment() {

    override val titleResId: Int? = SecurityResourceIds.close_all_sessions_dialog_title
    override val messageResId: Int? = SecurityResourceIds.close_all_sessions_dialog_message
    override val closeOnOutsideClick: Boolean = true
    override val bodyResId: Int = SecurityResourceIds.close_all_sessions_dialog_button_title_positive
    override val actionResId: Int? = SecurityResourceIds.close_all_sessions_dialog_button_title_negative

    override val onConfirmClick: () -> Unit = { onPositiveClick() }
    override val onDialogDismiss: () -> Unit = { onNegativeClick() }

    private fun onPositiveClick() {
        setFragmentResult(
            "ON_CLOSE_ALL_SESSIONS_REQUEST_KEY",
            bundleOf("ON_CLOSE_ALL_SESSIONS_RESULT_KEY" to true)
        )
        dialog?.dismiss()
    }

    private fun onNegativeClick() {
        // This uses the same request key as the confirm path, so one listener handles both answers
        // and reads false here.
        setFragmentResult(
            "ON_CLOSE_ALL_SESSIONS_REQUEST_KEY",
            bundleOf("ON_CLOSE_ALL_SESSIONS_RESULT_KEY" to false)
        )
        dialog?.dismiss()
    }

    /**
     * This runs when the dialog is cancelled instead of closed through the callbacks above. super
     * runs first so the base class keeps its own cancel handling before the result is sent.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling the dialog is reported as declining.
        setFragmentResult(
            "ON_CLOSE_ALL_SESSIONS_REQUEST_KEY",
            bundleOf("ON_CLOSE_ALL_SESSIONS_RESULT_KEY" to false)
        )
    }

    companion object {
        fun create() = CloseAllSessionsDialog()
    }
}
