/*
 * A navigation screen whose fragment is built on demand: each createFragment call asks the
 * AboutFragment companion for one.
 */
package ru.zalvovik.features.aboutscreen.impl.router;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.aboutscreen.impl.AboutFragment;

public final class AboutScreenRoute extends FragmentNavigationScreen {

    public AboutScreenRoute() {
        super();
    }

    @Override
    public Fragment createFragment() {
        return AboutFragment.Companion.create();
    }
}
