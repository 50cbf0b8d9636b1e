/*
 * Navigation entry for the change-PIN dialog. The static initializer builds one shared INSTANCE,
 * and each createFragment call returns whatever ChangePinDialog.Companion.create produces.
 */
package ru.zalvovik.features.security.impl.presentation.dialogs;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.DialogScreen;

public final class ChangePinDialogScreen extends DialogScreen {
    public static final ChangePinDialogScreen INSTANCE;
    public static final int DIALOG_ID = 8;

    public ChangePinDialog getScreen() {
        return ChangePinDialog.Companion.create();
    }

    @Override
    public DialogFragment createFragment() {
        return getScreen();
    }

    static {
        INSTANCE = new ChangePinDialogScreen();
    }
}
