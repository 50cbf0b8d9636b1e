/*
 * Dialog screen for closing all sessions, exposed as one static INSTANCE. createFragment forwards
 * to getScreen, which returns whatever CloseAllSessionsDialog.Companion.create produces, typed as
 * the concrete dialog class.
 */
package ru.zalvovik.features.security.impl.presentation.dialogs;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.DialogScreen;

public final class CloseAllSessionsDialogScreen extends DialogScreen {
    public static final CloseAllSessionsDialogScreen INSTANCE;
    public static final int DIALOG_ID = 8;

    public CloseAllSessionsDialog getScreen() {
        return CloseAllSessionsDialog.Companion.create();
    }

    @Override
    public DialogFragment createFragment() {
        return getScreen();
    }

    static {
        INSTANCE = new CloseAllSessionsDialogScreen();
    }
}
