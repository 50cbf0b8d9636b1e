/*
 * Navigation screen that holds SbpAcceptanceParams and passes them unchanged to
 * SbpAcceptanceFragment.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceFragment;
import ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.model.SbpAcceptanceParams;

public final class SbpAcceptanceParamsScreen extends FragmentNavigationScreen {

    /**
     * Stored as given; each createFragment call builds a new fragment from these same params, so
     * callers should not mutate them afterwards.
     */
    private final SbpAcceptanceParams params;

    public SbpAcceptanceParamsScreen(SbpAcceptanceParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return SbpAcceptanceFragment.Companion.newInstance(params);
    }
}
