/*
 * Singleton navigation screen for the bank list. createFragment asks SbpBanksListFragment's
 * companion factory for a fragment, and ITEMS_LIMIT sets a fixed count of 8 for callers.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;

public final class BankListScreen extends FragmentNavigationScreen {

    public final static BankListScreen INSTANCE = new BankListScreen();

    public final static int ITEMS_LIMIT = 8;

    @Override
    public SbpBanksListFragment createFragment() {
        return SbpBanksListFragment.Companion.create();
    }
}
