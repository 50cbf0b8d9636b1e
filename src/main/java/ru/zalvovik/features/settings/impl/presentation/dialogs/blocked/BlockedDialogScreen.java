/*
 * Navigation screen for the blocked-account dialog. Both getFragment and createFragment return the
 * dialog built by BlockedAccountDialog.Companion.newInstance(), and INSTANCE is the shared screen
 * object.
 */
package ru.zalvovik.features.settings.impl.presentation.dialogs.blocked;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

/**
 * Навигационный экран диалога блокировки.
 */
public final class BlockedDialogScreen extends FragmentScreen {
    public static final int SCREEN_PRIORITY = 8;
	
    public static final BlockedDialogScreen INSTANCE = new BlockedDialogScreen();

    @Override
    public Fragment getFragment() {
		// Delegates to createFragment, so both entry points return the same kind of dialog.
		return createFragment();
	}

    @Override
    public DialogFragment createFragment() {
        return BlockedAccountDialog.Companion.newInstance();
    }
}
