/*
 * Screen that opens the SBP acceptance fragment when no parameters are supplied.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceFragment;
import ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.model.SbpAcceptanceParams;

public final class DefaultSbpAcceptanceScreen extends FragmentNavigationScreen {
    @Override
    public Fragment createFragment() {
        // Built from an empty string because the no-argument path has no caller value;
        // SbpAcceptanceNavigatorImpl.provideScreen returns this screen.
        return SbpAcceptanceFragment.Companion.newInstance(new SbpAcceptanceParams(""));
    }
}
