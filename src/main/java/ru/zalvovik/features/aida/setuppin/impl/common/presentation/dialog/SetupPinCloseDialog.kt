/*
 * Shows a dismissable dialog that asks to confirm leaving PIN setup, by supplying text resources,
 * back-press behaviour and a confirm handler to BaseComposeDialogFragment. Confirming sends a
 * fragment result under CLOSE_SETUP_PASS_REQUEST_KEY with a true success flag and then dismisses
 * the dialog, so the host must listen for that key to react.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.presentation.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.features.aida.setuppin.impl.SetupPinStrings

internal class SetupPinCloseDialog : BaseComposeDialogFragment() {

    private val cancelable: Boolean = true

    private val confirmButtonRes: Int = SetupPinStrings.setup_pin_code_close_dialog_confirm

    private val cancelButtonRes: Int? = SetupPinStrings.setup_pin_code_close_dialog_cancel

    private val titleRes: Int? = SetupPinStrings.setup_pin_code_close_dialog_title

    private val messageRes: Int? = SetupPinStrings.setup_pin_code_close_dialog_message

    /**
     * The result is set before dismissing, so it is already queued for the listener when the
     * dialog closes.
     */
    private val onCloseAction: () -> Unit = {
        setFragmentResult(
            "CLOSE_SETUP_PASS_REQUEST_KEY",
            bundleOf(
                "CLOSE_SETUP_PASS_REQUEST_SUCCESS_KEY" to true,
            ),
        )
        dialog?.dismiss()
    }

    override val messageResId: Int? = messageRes

    override val titleResId: Int? = titleRes

    override val closeOnBackPress: Boolean = cancelable

    override val actionResId: Int? = cancelButtonRes

    /**
     * The confirm button's label string is passed through bodyResId.
     */
    override val bodyResId: Int = confirmButtonRes

    override val onConfirmClick: () -> Unit = onCloseAction

    companion object {
        fun newInstance(): SetupPinCloseDialog = SetupPinCloseDialog()
    }
}
