/*
 * Legacy navigation screen for the remove-auto-refill dialog, built through the dialog's companion
 * factory each time a fragment is requested. The dismissible flag given at construction alone
 * decides the back-stack behaviour.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

/** Точка назначения для [RemoveAutoRefillDialog]. */
public final class RemoveAutoRefillDestination extends FragmentScreen {

    public final boolean dismissible;

    public RemoveAutoRefillDestination(boolean dismissible) {
        this.dismissible = dismissible;
    }

    @Override
    public Fragment getFragment() {
        // Both accessors share createFragment, so they cannot diverge.
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return RemoveAutoRefillDialog.Companion.newInstance();
    }

    @Override
    public boolean isAddToBackStack() {
        // True puts the dialog on the back stack; false leaves it off.
        return dismissible;
    }
}
