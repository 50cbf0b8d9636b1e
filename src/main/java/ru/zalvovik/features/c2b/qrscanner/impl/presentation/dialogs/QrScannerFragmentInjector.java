/*
 * Injection entry point that Hilt_QrScannerDialogBase casts its component to.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs;

public interface QrScannerFragmentInjector {
    void injectQrScannerFragment(WrongQrDialog fragment);
}
