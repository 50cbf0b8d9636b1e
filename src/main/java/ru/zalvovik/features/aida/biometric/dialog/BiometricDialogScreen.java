/*
 * A navigation screen singleton for the biometry confirmation dialog. createFragment delegates to
 * createScreen, which asks the dialog's companion for an instance, so both return the same kind of
 * dialog.
 */
package ru.zalvovik.features.aida.biometric.dialog;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class BiometricDialogScreen extends FragmentScreen {
    public static final BiometricDialogScreen INSTANCE = new BiometricDialogScreen();
    public static final int BLOCK_SIZE = 8;

    @Override
    public DialogFragment createFragment() {
        return createScreen();
    }

    public BiometryConfirmationAidaComposeDialog createScreen() {
        return BiometryConfirmationAidaComposeDialog.Companion.newInstance();
    }
}
