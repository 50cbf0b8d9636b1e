/*
 * Old-router screen that shows the identification bottom sheet with a given title and subtitle.
 */
package ru.zalvovik.newwallet.presentation.identification;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class IdentificationRoute extends FragmentScreen {

    public final String subtitle;
    public final String title;

    public IdentificationRoute(String title, String subtitle) {
        super();
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public DialogFragment createFragment() {
        // Delegates to buildFragment, which returns the concrete bottom-sheet type for callers
        // that need it; each call creates a new instance.
        return buildFragment();
    }

    public IdentificationBottomSheet buildFragment() {
        return IdentificationBottomSheet.Factory.newInstance(title, subtitle);
    }
}
