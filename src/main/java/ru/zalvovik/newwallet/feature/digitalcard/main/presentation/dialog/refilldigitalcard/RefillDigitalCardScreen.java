/*
 * Navigation screen that opens the refill dialog and carries the showHints flag into
 * RefillDigitalCardDialogFragment.newInstance. getFragment delegates to createFragment, so each
 * call produces a new dialog instance.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.refilldigitalcard;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class RefillDigitalCardScreen extends FragmentScreen {

    public final boolean showHints;

    public RefillDigitalCardScreen(boolean showHints) {
        this.showHints = showHints;
    }

    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return RefillDigitalCardDialogFragment.Companion.newInstance(showHints);
    }
}
