/*
 * Asks the user to confirm removing auto-refill and reports the answer as a fragment result.
 * Confirming sends true, dismissing sends false, and both paths then close the dialog.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.features.autorefill.impl.R

internal class RemoveAutoRefillDialog : RemoveAutoRefillDialogBase() {

    override val titleResId: Int? = R.string.remove_autorefill_dialog_title

    override val messageResId: Int? = R.string.remove_autorefill_dialog_message

    override val bodyResId: Int =
        R.string.remove_autorefill_dialog_button_title_positive

    override val actionResId: Int? =
        R.string.remove_autorefill_dialog_button_title_negative

    override val closeOnBackPress: Boolean = true

    override val onConfirmClick: () -> Unit = {
        sendResult(true)
    }

    override val onDialogDismiss: () -> Unit = {
        sendResult(false)
    }

    /**
     * Puts a Boolean under the result key on the request key, and a listener must use these exact
     * strings to read it. The dismissal after it runs whether or not anyone listens.
     */
    private fun sendResult(isConfirmed: Boolean) {
        setFragmentResult(
            "REMOVE_AUTO_REFILL_REQUEST_KEY",
            bundleOf(
                "REMOVE_AUTO_REFILL_RESULT_KEY" to isConfirmed
            )
        )
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance() = RemoveAutoRefillDialog()
    }

}
