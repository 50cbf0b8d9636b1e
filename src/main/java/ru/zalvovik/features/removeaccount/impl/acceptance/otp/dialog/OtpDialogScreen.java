/*
 * Screen whose fragment is a RemoveAccountAbortDialog from the dialog's companion. getFragment
 * delegates to createFragment, so both entry points build the dialog the same way.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.otp.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class OtpDialogScreen extends FragmentScreen {
    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return RemoveAccountAbortDialog.Companion.create();
    }
}
