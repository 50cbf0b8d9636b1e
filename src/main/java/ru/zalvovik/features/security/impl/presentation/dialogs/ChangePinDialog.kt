/*
 * Shows a dialog asking to confirm a PIN change. Only the confirm path publishes a fragment
 * result, under ON_CHANGE_PIN_REQUEST_KEY, and then dismisses. Declining only dismisses, so the
 * listener for that key hears nothing in that case.
 */
package ru.zalvovik.features.security.impl.presentation.dialogs

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.security.impl.SecurityResourceIds

class ChangePinDialog : BaseComposeDialogFragment() {

    override val titleResId: Int? = SecurityResourceIds.change_pin_dialog_title
    override val messageResId: Int? = SecurityResourceIds.change_pin_dialog_description
    override val closeOnOutsideClick: Boolean = true
    override val bodyResId: Int = SecurityResourceIds.change_pin_dialog_button_title_positive
    override val actionResId: Int? = SecurityResourceIds.change_pin_dialog_button_title_negative

    /**
     * onDialogDismiss only closes the dialog; the request key is sent only from onConfirmClick.
     */
    override val onConfirmClick: () -> Unit = { onPositiveClick() }
    override val onDialogDismiss: () -> Unit = { onNegativeClick() }

    private fun onPositiveClick() {
        // The bundle is empty because the request key alone says the user confirmed. A listener
        // should not read any values from it.
        setFragmentResult("ON_CHANGE_PIN_REQUEST_KEY", Bundle.EMPTY)
        dialog?.dismiss()
    }

    private fun onNegativeClick() {
        dialog?.dismiss()
    }

    companion object {
        fun create() = ChangePinDialog()
    }
}
