/*
 * Screen for the exit-confirmation dialog: getFragment and createFragment both return a new dialog
 * from ConfirmExitDialogFragment's companion create on each call.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.confirm;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class ConfirmDialogScreen extends FragmentScreen {

    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return ConfirmExitDialogFragment.Companion.create();
    }
}
