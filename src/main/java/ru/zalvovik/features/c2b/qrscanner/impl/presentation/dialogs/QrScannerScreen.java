/*
 * Singleton screen whose two methods both yield the dialog from WrongQrDialog.Factory; here
 * createFragment delegates to getFragment, the reverse of QrScannerDialogScreen.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class QrScannerScreen extends FragmentScreen {
    public static final QrScannerScreen INSTANCE = new QrScannerScreen();

    public static final int SCREEN_ID = 8;

    @Override
    public DialogFragment createFragment() {
        return getFragment();
    }

    @Override
    public DialogFragment getFragment() {
        return WrongQrDialog.Factory.create();
    }
}
