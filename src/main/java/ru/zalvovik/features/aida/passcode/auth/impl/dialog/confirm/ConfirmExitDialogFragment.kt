/*
 * Exit confirmation dialog that reports the user's choice to the parent through the fragment
 * result API under "ON_EXIT_RESULT_REQUEST_KEY", as the boolean "IS_EXIT_CONFIRMED_KEY". The
 * confirm hook sends true and the dismiss hook sends false, and both then close the dialog.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.confirm

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.aida.passcode.auth.impl.PassCodeStrings

internal class ConfirmExitDialogFragment : BaseComposeDialogFragment() {

    override val titleResId: Int? = PassCodeStrings.confirm_exit_aida_dialog_title

    override val messageResId: Int? = PassCodeStrings.confirm_exit_aida_dialog_message

    override val closeOnOutsideClick: Boolean = true

    /**
     * The positive-button text goes into bodyResId and the negative-button text into actionResId.
     */
    override val bodyResId: Int = PassCodeStrings.confirm_exit_aida_dialog_button_title_positive

    override val actionResId: Int? = PassCodeStrings.confirm_exit_aida_dialog_button_title_negative

    /**
     * Any path that triggers onDialogDismiss reports false, so it counts as declining the exit.
     */
    override val onDialogDismiss: () -> Unit = { onNegativeClicked() }

    override val onConfirmClick: () -> Unit = { onPositiveClicked() }

    private fun onPositiveClicked() {
        setFragmentResult(
            "ON_EXIT_RESULT_REQUEST_KEY",
            bundleOf("IS_EXIT_CONFIRMED_KEY" to true)
        )
        // dialog is nullable, so nothing is dismissed if no dialog exists, but the result has
        // already been set.
        dialog?.dismiss()
    }

    private fun onNegativeClicked() {
        setFragmentResult(
            "ON_EXIT_RESULT_REQUEST_KEY",
            bundleOf("IS_EXIT_CONFIRMED_KEY" to false)
        )
        dialog?.dismiss()
    }

    companion object {

        fun create(): ConfirmExitDialogFragment =
            ConfirmExitDialogFragment()
    }
}
