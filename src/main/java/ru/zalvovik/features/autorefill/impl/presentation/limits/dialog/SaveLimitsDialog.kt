/*
 * Shows a confirmation dialog for saving autorefill limits and sends the user's choice back to the
 * fragment that opened it. The confirm and dismiss callbacks both go through sendResult. It
 * publishes a boolean under a fixed request key and then closes the dialog, so a listener for that
 * key gets true on confirm and false on dismissal.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.autorefill.impl.R

internal class SaveLimitsDialog : BaseComposeDialogFragment() {

    private val titleRes = R.string.autorefill_limits_save_dialog_title
    private val messageRes = R.string.autorefill_limits_save_dialog_message
    private val positiveButtonRes = R.string.autorefill_limits_save_dialog_positive_button
    /**
     * These are bound function references, so every read of the getters below returns these same
     * callbacks.
     */
    private val positiveAction = ::confirmSave
    private var negativeButtonRes: Int? = R.string.autorefill_limits_save_dialog_negative_button
    private val negativeAction = ::cancelSave

    override val titleResId: Int? get() = titleRes

    override val messageResId: Int? get() = messageRes

    override val bodyResId: Int get() = positiveButtonRes

    override val actionResId: Int? get() = negativeButtonRes

    override val onConfirmClick: () -> Unit get() = positiveAction

    override val onDialogDismiss: () -> Unit get() = negativeAction

    private fun confirmSave() {
        sendResult(true)
    }

    private fun cancelSave() {
        sendResult(false)
    }

    /**
     * The result is set before the dialog is dismissed. dismissAllowingStateLoss closes it even if
     * the host's state has already been saved. Listeners read the boolean under
     * SAVE_LIMITS_RESULT_KEY.
     */
    private fun sendResult(confirmed: Boolean) {
        setFragmentResult(
            requestKey = "SAVE_LIMITS_REQUEST_KEY",
            result = bundleOf("SAVE_LIMITS_RESULT_KEY" to confirmed),
        )
        dismissAllowingStateLoss()
    }

    companion object {

        /**
         * Takes no parameters and sets no fragment arguments.
         */
        fun create(): SaveLimitsDialog {
            return SaveLimitsDialog()
        }
    }
}
