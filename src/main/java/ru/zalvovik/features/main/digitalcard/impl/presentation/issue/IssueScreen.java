/*
 * A navigation screen for the issue flow. Both getFragment and createFragment build a new issue
 * bottom-sheet dialog through the fragment's companion factory, so no instance is reused.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.issue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class IssueScreen extends FragmentScreen {
    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return IssueDcBottomSheetDialogFragment.Companion.create();
    }
}
