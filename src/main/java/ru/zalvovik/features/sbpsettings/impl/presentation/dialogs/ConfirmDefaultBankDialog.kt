/*
 * Shows a dialog asking the user to confirm making a bank the default, and reports the answer back
 * to its parent through the fragment result API. Confirming sends true, while the dismiss action
 * or a cancel sends false. In each case the dialog posts a Boolean under a fixed request key and
 * then closes itself.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.dialogs

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.sbpsettings.impl.SbpSettingsStringIds

internal class ConfirmDefaultBankDialog : BaseComposeDialogFragment() {

    companion object {
        /**
         * Request key that a listening fragment must register under to receive this dialog's
         * answer.
         */
        const val SBP_SETTINGS_CONFIRM_BANK_DEFAULT_DIALOG_RESULT_KEY = "CONFIRM_SBP_SETTINGS_BANK_DEFAULT_DIALOG_RESULT_KEY"
        /**
         * Bundle key holding the Boolean answer inside the posted result.
         */
        const val CONFIRM_DIALOG_BANK_DEFAULT_KEY = "CONFIRM_DIALOG_BANK_DEFAULT_KEY"
        fun newInstance(): ConfirmDefaultBankDialog {
            return ConfirmDefaultBankDialog()
        }
    }

    override val titleResId: Int? = SbpSettingsStringIds.confirm_default_bank_title
    override val messageResId: Int? = SbpSettingsStringIds.confirm_default_bank_description
    override val bodyResId: Int = SbpSettingsStringIds.confirm_default_bank_positive_button
    /**
     * Bound as the confirm callback, so confirming posts true.
     */
    override val onConfirmClick: () -> Unit = ::handlePositive
    override val actionResId: Int? = SbpSettingsStringIds.confirm_default_bank_negative_button
    override val onDialogDismiss: () -> Unit = ::handleNegative

    private fun handleNegative() {
        sendResult(false)
    }

    private fun handlePositive() {
        sendResult(true)
    }

    /**
     * The result is posted before dismissing so the listener gets it even as the dialog closes;
     * dismissAllowingStateLoss lets the dismissal go ahead after state has been saved, where a
     * plain dismiss would throw.
     */
    fun sendResult(isConfirmed: Boolean) {
        setFragmentResult(
            SBP_SETTINGS_CONFIRM_BANK_DEFAULT_DIALOG_RESULT_KEY, bundleOf(
                CONFIRM_DIALOG_BANK_DEFAULT_KEY to isConfirmed
            )
        )
        dismissAllowingStateLoss()
    }

    /**
     * A cancel, such as back press or an outside tap, is reported as false, and the result is sent
     * before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        sendResult(false)
        super.onCancel(dialog)
    }
}
