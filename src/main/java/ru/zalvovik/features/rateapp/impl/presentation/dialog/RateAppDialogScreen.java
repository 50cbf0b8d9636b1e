/*
 * Navigation screen for the rating dialog. getFragment delegates to createFragment, so each call
 * builds a new RatingDialog through its companion.
 */
package ru.zalvovik.features.rateapp.impl.presentation.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class RateAppDialogScreen extends FragmentScreen {

    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return RatingDialog.Companion.create();
    }
}
