/*
 * Navigation screen for a dialog. getFragment delegates to createFragment, so both return a fresh
 * InsecureConnectionDialog from its Companion factory on every call.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb.dialogs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class CommonWebDialogScreen extends FragmentScreen {
    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return InsecureConnectionDialog.Companion.create();
    }
}
