package ru.zalvovik.core.navigation.old;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;

/**
 * A screen shown as a dialog: the navigator shows the fragment from createFragment as a dialog.
 */
public abstract class FragmentScreen extends FragmentNavigationScreen {

    public abstract DialogFragment createFragment();

    /**
     * Returns true unless a subclass overrides it to report otherwise.
     */
    public boolean isAddToBackStack() {
        return true;
    }
}
