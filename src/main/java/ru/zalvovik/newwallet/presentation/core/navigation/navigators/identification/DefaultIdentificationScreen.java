/*
 * Navigation screen that opens the identification fragment with default parameters when no
 * arguments are given.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.newwallet.presentation.account.AccountStatusType;
import ru.zalvovik.newwallet.presentation.identification.IdentificationFragment;
import ru.zalvovik.newwallet.presentation.identification.IdentificationParams;

public final class DefaultIdentificationScreen extends FragmentNavigationScreen {
    @Override
    public Fragment createFragment() {
        // The account status is UNKNOWN because this path has no caller-supplied status;
        // IdentificationNavigatorImpl.provideScreen returns this screen.
        return IdentificationFragment.Companion.newInstance(new IdentificationParams(AccountStatusType.UNKNOWN));
    }
}
