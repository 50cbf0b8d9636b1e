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

    override var titleRes: Int? = AutoRefillStrings.disable_autorefill_dialog_title
    override var messageRes: Int? = AutoRefillStrings.disable_autorefill_dialog_message
    override var positiveButtonTextRes: Int = AutoRefillStrings.disable_autorefill_dialog_button_title_positive

    override val onConfirm: () -> Unit = {
        dismissWithResult(true)
    }

    override var negativeButtonTextRes: Int? = AutoRefillStrings.disable_autorefill_dialog_button_title_negative

    override val onCancel: () -> Unit = {
        dismissWithResult(false)
    }

    override var cancellable: Boolean = true

    private fun dismissWithResult(isConfirmed: Boolean) {
        // Both buttons report through this one request key, so a listener gets false on cancel
        // rather than no result. The result is set before dismissing, and dismissAllowingStateLoss
        // still dismisses after state is saved.
        setFragmentResult(
            "DISABLE_AUTO_REFILL_REQUEST_KEY",
            bundleOf("DISABLE_AUTO_REFILL_RESULT_KEY" to isConfirmed)
        )
        dismissAllowingStateLoss()
    }
}
