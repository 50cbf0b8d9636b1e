/*
 * Screen that carries explicit SettingsScreenParams. The params are stored at construction and
 * passed unchanged to SettingsFragment.Factory.newInstance on every createFragment call, so each
 * fragment it creates is built from the same params object.
 */
package ru.zalvovik.features.settings.impl;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.settings.api.SettingsScreenParams;
import ru.zalvovik.features.settings.impl.presentation.SettingsFragment;

public final class SettingsParamsScreen extends FragmentNavigationScreen {
    public final SettingsScreenParams params;

    public SettingsParamsScreen(SettingsScreenParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return SettingsFragment.Factory.newInstance(this.params);
    }
}
