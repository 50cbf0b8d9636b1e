package ru.zalvovik.core.navigation.old;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;

public abstract class FragmentScreen2 extends FragmentNavigationScreen {

    public abstract DialogFragment createFragment();

    /**
     * Returns true unless a subclass overrides it to report otherwise.
     */
    public boolean isAddToBackStack() {
        return true;
    }
}
