/*
 * Fragment screen that builds the disable-auto-refill dialog and uses one flag to decide whether
 * the router keeps it on the back stack.
 */
package ru.zalvovik.features.autorefill.impl.navigation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;
import ru.zalvovik.features.autorefill.impl.presentation.disable.DisableAutoRefillDialog;

public final class DisableScreenDestination extends FragmentScreen {
    /**
     * Read only by isAddToBackStack; it is not passed to the dialog.
     */
    public final boolean showClose;

    public DisableScreenDestination(boolean showClose) {
        this.showClose = showClose;
    }

    @Override
    public DialogFragment createFragment() {
        // Returns the dialog through createDialogFragment, narrowing the return type to
        // DialogFragment.
        return createDialogFragment();
    }

    public DialogFragment createDialogFragment() {
        return DisableAutoRefillDialog.Companion.create();
    }

    @Override
    public boolean isAddToBackStack() {
        return showClose;
    }
}
