/*
 * Shows a confirmation dialog for turning auto-refill off and reports the choice as a fragment
 * result instead of a callback. Confirming sends true, dismissing sends false, both under the same
 * request key, and then the dialog closes.
 */
package ru.zalvovik.features.autorefill.impl.presentation.disable

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.features.autorefill.impl.AutoRefillStrings

internal class DisableAutoRefillDialog : HiltDisableFragment() {

    companion object {
        fun create(): DisableAutoRefillDialog {
            return DisableAutoRefillDialog()
        }
    }

    override val titleResId: Int? = AutoRefillStrings.disable_autorefill_dialog_title
    override val messageResId: Int? = AutoRefillStrings.disable_autorefill_dialog_message
    override val bodyResId: Int = AutoRefillStrings.disable_autorefill_dialog_button_title_positive

    override val onConfirmClick: () -> Unit = {
        dismissWithResult(true)
    }

    override val actionResId: Int? = AutoRefillStrings.disable_autorefill_dialog_button_title_negative

    override val onDialogDismiss: () -> Unit = {
        dismissWithResult(false)
    }

    override val closeOnBackPress: Boolean = true

    /**
     * Listeners must register for DISABLE_AUTO_REFILL_REQUEST_KEY and read the Boolean under
     * DISABLE_AUTO_REFILL_RESULT_KEY, so both strings have to match the receiving side exactly.
     */
    private fun dismissWithResult(isConfirmed: Boolean) {
        setFragmentResult(
            "DISABLE_AUTO_REFILL_REQUEST_KEY",
            bundleOf("DISABLE_AUTO_REFILL_RESULT_KEY" to isConfirmed)
        )
        // Unlike plain dismiss, dismissAllowingStateLoss does not throw if the host has already
        // saved its state.
        dismissAllowingStateLoss()
    }
}
