/*
 * Dialog for a wrong QR code with title, message and button; confirming and dismissing both post
 * the same fragment result under one fixed request key.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.features.c2b.qrscanner.impl.R

internal class WrongQrDialog : QrScannerDialogBase() {

    override var titleResId: Int? = R.string.qr_camera_wrong_qr_title
    override var messageResId: Int? = R.string.qr_camera_wrong_qr_message
    override var buttonTitleResId: Int = R.string.qr_camera_wrong_qr_ok

    // Both actions report the wrong QR result to the caller and close the dialog
    override val onConfirmClick: () -> Unit = {
        setFragmentResult(
            "WRONG_QR_REQUEST_KEY",
            bundleOf("WRONG_QR_RESULT_KEY" to true)
        )
        dialog?.dismiss()
    }
    /**
     * Posting the result here too means a listener on WRONG_QR_REQUEST_KEY is notified even when
     * the dialog closes without the button.
     */
    override val onFragmentDismiss: () -> Unit = {
        setFragmentResult(
            "WRONG_QR_REQUEST_KEY",
            bundleOf("WRONG_QR_RESULT_KEY" to true)
        )
        dialog?.dismiss()
    }

    companion object Factory {
        fun create(): WrongQrDialog = WrongQrDialog()
    }
}
