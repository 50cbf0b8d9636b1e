/*
 * A two-button warning dialog on the shared Compose dialog base that reports its outcome through
 * the fragment result API. Confirming posts true under its request key. The negative action and
 * any other dismissal share one handler that posts false. Each path then closes the dialog.
 */
package ru.zalvovik.features.settings.impl.presentation.dialogs.needwithdraw

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.settings.impl.SettingsResources

internal class NeedWithdrawDialog : BaseComposeDialogFragment() {

    override val titleResId: Int? = SettingsResources.remove_account_warning_dialog_title

    override val messageResId: Int? = SettingsResources.remove_account_warning_dialog_message

    override val bodyResId: Int = SettingsResources.remove_account_warning_dialog_positive

    /**
     * This is the text for the second, negative button.
     */
    override val actionResId: Int? = SettingsResources.remove_account_warning_dialog_negative

    /**
     * This handler is also reused as onFragmentDismiss below.
     */
    override val onDialogDismiss: (() -> Unit) = {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to false)
        )
        dismiss()
    }

    override val onConfirmClick: () -> Unit = {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to true)
        )
        dismiss()
    }

    /**
     * This works only because onDialogDismiss is declared above. Kotlin initializes properties in
     * declaration order, so moving this line up would capture null.
     */
    override val onFragmentDismiss: (() -> Unit) = onDialogDismiss

    companion object {
        private const val REQUEST_KEY = "NEED_WITHDRAW_REQUEST_KEY"
        private const val RESULT_KEY = "NEED_WITHDRAW_RESULT_KEY"

        fun newInstance(): NeedWithdrawDialog = NeedWithdrawDialog()

    }

}
