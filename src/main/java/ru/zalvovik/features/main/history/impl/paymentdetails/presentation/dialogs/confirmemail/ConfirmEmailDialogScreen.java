/*
 * Wraps ConfirmEmailDialogParams in a navigation FragmentScreen so the confirm-email dialog can be
 * opened as a screen. The params are fixed at construction and passed to each dialog it builds.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmemail;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class ConfirmEmailDialogScreen extends FragmentScreen {

    public final ConfirmEmailDialogParams params;

    public ConfirmEmailDialogScreen(ConfirmEmailDialogParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return ConfirmEmailDialog.Companion.newInstance(params);
    }
}
