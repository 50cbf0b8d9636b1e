package ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs

/**
 * Base of the wrong-QR dialog: the button title is the dialog's body text.
 */
internal abstract class QrScannerDialogBase : Hilt_QrScannerDialogBase() {
    abstract var buttonTitleResId: Int

    override val bodyResId: Int get() = buttonTitleResId
}

/**
 * Base of the message-only dialogs (camera permission denied): the button title is the body text.
 */
internal abstract class QrScannerMessageDialogBase : Hilt_QrScannerDialogBaseA() {
    abstract var buttonTitleResId: Int

    override val bodyResId: Int get() = buttonTitleResId
}
