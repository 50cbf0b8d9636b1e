package ru.zalvovik.core.navigation;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Subclasses that actually show a fragment must override createFragment, since the base gives null.
 */
public abstract class FragmentNavigationScreen extends SupportAppScreen {
    public FragmentNavigationScreen() {
        super();
    }

    /**
     * @return the fragment from createFragment
     */
    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    /**
     * @return no fragment by default
     */
    public Fragment createFragment() {
        return null;
    }
}
