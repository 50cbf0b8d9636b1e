/*
 * Navigation screen for the chat info dialog. Each getFragment call builds a fresh
 * ChatInfoDialogFragment through its companion factory, so no instance is reused.
 */
package ru.zalvovik.newwallet.presentation.chat.infodialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class InfoDialogScreen extends FragmentScreen {

    @Override
    public DialogFragment createFragment() {
        return ChatInfoDialogFragment.Companion.newInstance();
    }

    @Override
    public Fragment getFragment() {
        return createFragment();
    }
}
