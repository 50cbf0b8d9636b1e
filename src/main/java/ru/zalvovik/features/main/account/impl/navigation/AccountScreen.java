/*
 * Describes the account screen as a FragmentNavigationScreen; each createFragment call asks
 * AccountFragment's companion for a fragment, passing no arguments.
 */
package ru.zalvovik.features.main.account.impl.navigation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.main.account.impl.presentation.AccountFragment;

public final class AccountScreen extends FragmentNavigationScreen {

    @Override
    public Fragment createFragment() {
        return AccountFragment.Companion.newInstance();
    }
}
