/*
 * Navigation screen that holds IdentificationParams and passes them unchanged to
 * IdentificationFragment.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.newwallet.presentation.identification.IdentificationFragment;
import ru.zalvovik.newwallet.presentation.identification.IdentificationParams;

public final class IdentificationParamsScreen extends FragmentNavigationScreen {

    /**
     * Stored as given; each createFragment call builds a new fragment from these same params.
     */
    private final IdentificationParams params;

    public IdentificationParamsScreen(IdentificationParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return IdentificationFragment.Companion.newInstance(params);
    }
}
