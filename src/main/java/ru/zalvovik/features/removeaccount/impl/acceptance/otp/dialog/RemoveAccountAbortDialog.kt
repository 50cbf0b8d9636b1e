/*
 * Shows the dialog for abandoning account removal and reports the choice as a fragment result
 * under DECLINE_REMOVE_REQUEST_KEY, which RemoveAccountOtpPresenter listens for. The confirm
 * action posts false, which the presenter ignores. Dismissing the dialog posts true, which makes
 * the presenter open the Account tab and settings.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.otp.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.removeaccount.impl.RemoveAccountResIds

class RemoveAccountAbortDialog : BaseComposeDialogFragment() {

	override val titleResId: Int? = RemoveAccountResIds.remove_account_abort_dialog_title

	override val messageResId: Int? = RemoveAccountResIds.remove_account_abort_dialog_description

	override val bodyResId: Int = RemoveAccountResIds.remove_account_abort_dialog_negative

	override val actionResId: Int? = RemoveAccountResIds.remove_account_abort_dialog_positive

	override val onConfirmClick: () -> Unit = ::onDeclineAbort

	override val onDialogDismiss: () -> Unit = ::onConfirmAbort

	/**
	 * Both handlers post the result before dismissing. Posting again under the same key replaces
	 * any result not yet delivered.
	 */
	private fun onConfirmAbort() {
		setFragmentResult("DECLINE_REMOVE_REQUEST_KEY", bundleOf("DECLINE_REMOVE_RESULT_KEY" to true))
		dialog?.dismiss()
	}

	private fun onDeclineAbort() {
		setFragmentResult("DECLINE_REMOVE_REQUEST_KEY", bundleOf("DECLINE_REMOVE_RESULT_KEY" to false))
		dialog?.dismiss()
	}

	companion object {

		fun create(): RemoveAccountAbortDialog {
			return RemoveAccountAbortDialog()
		}
	}
}
