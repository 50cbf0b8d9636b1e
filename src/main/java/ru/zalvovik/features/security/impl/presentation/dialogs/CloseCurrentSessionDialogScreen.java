/*
 * Singleton dialog screen for closing the current session. The static initializer creates
 * INSTANCE, and each createFragment call goes through getScreen to
 * CloseCurrentSessionDialog.Companion.create, which keeps the concrete return type available to
 * callers.
 */
package ru.zalvovik.features.security.impl.presentation.dialogs;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.DialogScreen;

public final class CloseCurrentSessionDialogScreen extends DialogScreen {
    public static final CloseCurrentSessionDialogScreen INSTANCE;
    public static final int DIALOG_ID = 8;

    public CloseCurrentSessionDialog getScreen() {
        return CloseCurrentSessionDialog.Companion.create();
    }

    @Override
    public DialogFragment createFragment() {
        return getScreen();
    }

    static {
        INSTANCE = new CloseCurrentSessionDialogScreen();
    }
}
