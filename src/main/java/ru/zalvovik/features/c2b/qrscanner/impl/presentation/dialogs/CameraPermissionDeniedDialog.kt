/*
 * Dialog showing the camera-permission-denied text and button; confirming only dismisses it and
 * reports nothing back, and create() returns a new instance.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs

import ru.zalvovik.features.c2b.qrscanner.impl.R

internal class CameraPermissionDeniedDialog : QrScannerMessageDialogBase() {

    override var messageResId: Int? = R.string.qr_camera_permission_denied_text
    override var buttonTitleResId: Int = R.string.qr_camera_permission_denied_positive_button_title

    override val onConfirmClick: () -> Unit = { dialog?.dismiss() }

    companion object Factory {
        fun create(): CameraPermissionDeniedDialog = CameraPermissionDeniedDialog()
    }
}
