/*
 * Navigation screen that opens the finance fragment with default parameters, for navigation that
 * supplies no arguments.
 */
package ru.zalvovik.newwallet.feature.account.finances.navigator;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.newwallet.feature.account.finances.FinanceFragment;
import ru.zalvovik.newwallet.feature.account.finances.navigator.params.FinanceParams;

public final class DefaultFinanceScreen extends FragmentNavigationScreen {
    
    @Override
    public Fragment createFragment() {
        // Builds new params with false as their only flag on each call. FinanceScreen is the
        // variant that carries params from the caller.
        return FinanceFragment.Companion.newInstance(new FinanceParams(false));
    }
}
