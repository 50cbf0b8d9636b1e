/*
 * Navigation screen that builds the finance fragment from the FinanceParams it was created with.
 */
package ru.zalvovik.newwallet.feature.account.finances.navigator;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.newwallet.feature.account.finances.FinanceFragment;
import ru.zalvovik.newwallet.feature.account.finances.navigator.params.FinanceParams;

public final class FinanceScreen extends FragmentNavigationScreen {
    /**
     * Stored as given, with no null check. It is passed to the fragment factory on each
     * createFragment call, so every fragment built from this screen gets the same params object.
     */
    public final FinanceParams params;

    public FinanceScreen(FinanceParams financeParams) {
        this.params = financeParams;
    }

    @Override
    public Fragment createFragment() {
        return FinanceFragment.Companion.newInstance(this.params);
    }
}
