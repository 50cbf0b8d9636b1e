/*
 * Navigation screen for the save-limits dialog: getFragment delegates to createFragment, so a call
 * to either one returns the result of one SaveLimitsDialog.Companion.create() call.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class LimitsDialogScreen extends FragmentScreen {

    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return SaveLimitsDialog.Companion.create();
    }
}
