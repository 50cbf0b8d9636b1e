/*
 * Asks to confirm closing the current session. Only confirming publishes a fragment result, under
 * ON_CLOSE_CURRENT_SESSION_REQUEST_KEY with an empty bundle, and then dismisses. Declining sends
 * nothing, and onCancel is not overridden. So any result on this key means the user agreed.
 */
package ru.zalvovik.features.security.impl.presentation.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.security.impl.SecurityResourceIds

class CloseCurrentSessionDialog : BaseComposeDialogFragment() {

    override val titleResId: Int? = SecurityResourceIds.close_current_session_dialog_title
    override val messageResId: Int? = SecurityResourceIds.close_current_session_dialog_message
    override val closeOnOutsideClick: Boolean = true
    override val bodyResId: Int = SecurityResourceIds.close_current_session_dialog_button_title_positive
    override val actionResId: Int? = SecurityResourceIds.close_current_session_dialog_button_title_negative

    /**
     * onDialogDismiss only closes the dialog; the request key is sent only from onConfirmClick.
     */
    override val onConfirmClick: () -> Unit = { onPositiveClick() }
    override val onDialogDismiss: () -> Unit = { onNegativeClick() }

    private fun onPositiveClick() {
        // bundleOf() with no pairs gives an empty Bundle, so the key alone carries the meaning.
        setFragmentResult("ON_CLOSE_CURRENT_SESSION_REQUEST_KEY", bundleOf())
        dialog?.dismiss()
    }

    private fun onNegativeClick() {
        dialog?.dismiss()
    }

    companion object {
        fun create() = CloseCurrentSessionDialog()
    }
}
