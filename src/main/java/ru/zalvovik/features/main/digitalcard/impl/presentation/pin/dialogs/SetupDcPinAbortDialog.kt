/*
 * Confirmation dialog for abandoning PIN setup. Confirming posts an empty fragment result under
 * REJECT_SETUP_PIN_DC_REQUEST_KEY, which SetupDcPinOtpHandler listens for so it can log the abort
 * and leave the flow; dismissing only closes the dialog.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.dialogs

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.main.digitalcard.impl.StringResources

internal class SetupDcPinAbortDialog : BaseComposeDialogFragment() {

    @get:StringRes
    override val titleResId: Int? = StringResources.digital_card_pin_code_abort_title

    @get:StringRes
    override val messageResId: Int? = StringResources.digital_card_pin_code_abort_description

    @get:StringRes
    override val actionResId: Int? = StringResources.digital_card_pin_code_abort_negative

    @get:StringRes
    override val bodyResId: Int = StringResources.digital_card_pin_code_abort_positive

    override val closeOnBackPress = true

    /**
     * Here `this` is the dialog instance, passed to the companion helpers. The result is posted
     * before the dialog is dismissed, and the bundle is empty because the handler's listener
     * ignores the contents.
     */
    override val onConfirmClick: () -> Unit = { rejectAndDismiss(this) }
    override val onDialogDismiss: () -> Unit = { dismissDialog(this) }

    companion object {

        fun create() = SetupDcPinAbortDialog()

        private fun rejectAndDismiss(fragment: SetupDcPinAbortDialog) {
            fragment.setFragmentResult(
                requestKey = "REJECT_SETUP_PIN_DC_REQUEST_KEY",
                result = bundleOf(),
            )
            // When the dialog has not been created, `dialog` is null and the dismiss call is
            // skipped.
            fragment.dialog?.dismiss()
        }

        private fun dismissDialog(fragment: SetupDcPinAbortDialog) {
            fragment.dialog?.dismiss()
        }
    }

}
