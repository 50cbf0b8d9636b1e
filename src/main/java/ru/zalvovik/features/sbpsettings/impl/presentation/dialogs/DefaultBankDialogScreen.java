/*
 * Navigation screen that opens the confirm-default-bank dialog. It takes no arguments, so one
 * shared instance serves every navigation.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.dialogs;

import androidx.fragment.app.DialogFragment;
import ru.zalvovik.core.navigation.old.DialogFragmentScreen;

public final class DefaultBankDialogScreen extends DialogFragmentScreen {

    /**
     * The screen holds no per-use state, so this single instance can be reused, while
     * createFragment still builds a fresh dialog on each call.
     */
    public static final DefaultBankDialogScreen instance = new DefaultBankDialogScreen();
    public static final int DIALOG_LEVEL = 8;

    @Override
    public DialogFragment createFragment() {
        return createDialog();
    }

    public ConfirmDefaultBankDialog createDialog() {
        return ConfirmDefaultBankDialog.Companion.newInstance();
    }
}
