/*
 * Injection entry point that Hilt_QrScannerDialogBaseA casts its component to.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs;

public interface QrScannerDialogInjector {
    void injectQrScannerDialog(CameraPermissionDeniedDialog fragment);
}
