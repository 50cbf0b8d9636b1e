/*
 * Screen used when settings are opened without arguments. createFragment builds SettingsFragment
 * with the fixed params AutoSendEmailConfirmation.NotNeeded and false, so it matches a
 * SettingsParamsScreen given those same params.
 */
package ru.zalvovik.features.settings.impl;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.settings.api.SettingsScreenParams;
import ru.zalvovik.features.settings.impl.presentation.SettingsFragment;

public final class SettingsDefaultScreen extends FragmentNavigationScreen {
    @Override
    public Fragment createFragment() {
        return SettingsFragment.Factory.newInstance(new SettingsScreenParams(ru.zalvovik.features.settings.api.AutoSendEmailConfirmation.NotNeeded.INSTANCE, false));
    }
}
