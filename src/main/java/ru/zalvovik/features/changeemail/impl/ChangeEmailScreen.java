/*
 * Navigation screen that builds ChangeEmailFragment through its companion create call whenever the
 * router opens change email.
 */
package ru.zalvovik.features.changeemail.impl;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailFragment;

public final class ChangeEmailScreen extends FragmentNavigationScreen {

    @Override
    public Fragment createFragment() {
        return ChangeEmailFragment.Companion.create();
    }
}
