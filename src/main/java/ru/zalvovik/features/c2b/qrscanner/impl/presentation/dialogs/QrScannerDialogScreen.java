/*
 * Singleton navigation screen that supplies the CameraPermissionDeniedDialog from its Factory;
 * getFragment delegates to createFragment, so both return what the Factory creates.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class QrScannerDialogScreen extends FragmentScreen {
    public static final QrScannerDialogScreen INSTANCE = new QrScannerDialogScreen();
    /**
     * Holds the same value, 8, as QrScannerScreen.SCREEN_ID.
     */
    public static final int SCREEN_ID = 8;

    @Override
    public DialogFragment getFragment() {
        return createFragment();
    }

    @Override
    public CameraPermissionDeniedDialog createFragment() {
        return CameraPermissionDeniedDialog.Factory.create();
    }
}
