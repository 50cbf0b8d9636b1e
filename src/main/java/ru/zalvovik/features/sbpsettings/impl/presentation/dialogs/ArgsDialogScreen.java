/*
 * Navigation screen that opens the delete-default-bank dialog, carrying its one string argument
 * into the dialog through newInstance.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.dialogs;

import androidx.fragment.app.DialogFragment;
import ru.zalvovik.core.navigation.old.DialogFragmentScreen;

public final class ArgsDialogScreen extends DialogFragmentScreen {

    public final String argument;

    public ArgsDialogScreen(String argument) {
        this.argument = argument;
    }

    @Override
    public DialogFragment createFragment() {
        return createDialog();
    }

    /**
     * Each call builds a new dialog from the stored argument, so repeated navigation never reuses
     * an old fragment.
     */
    public DeleteDefaultBankDialog createDialog() {
        return DeleteDefaultBankDialog.Companion.newInstance(argument);
    }
}
