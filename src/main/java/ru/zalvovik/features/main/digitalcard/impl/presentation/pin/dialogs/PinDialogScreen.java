/*
 * Exposes the digital card PIN setup abort dialog as a navigation screen, and getFragment returns
 * the dialog built by SetupDcPinAbortDialog.Companion.create.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.dialogs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class PinDialogScreen extends FragmentScreen {
    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return SetupDcPinAbortDialog.Companion.create();
    }
}
