package ru.zalvovik.core.navigation;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Subclasses that actually show a fragment must override getFragment, since the base gives null.
 */
public abstract class FragmentNavigationScreen extends SupportAppScreen {
    public FragmentNavigationScreen() {
        super();
    }

    /**
     * @return no fragment by default
     */
    @Override
    public Fragment getFragment() {
        return null;
    }
}
