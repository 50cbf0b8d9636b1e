/*
 * Old-style navigation screen that carries ConfirmSbpSettingsParams. Both getFragment and
 * createFragment build the dialog through ConfirmSbpSettingsDialog's companion newInstance with
 * the stored params.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation.dialogs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class ConfirmSbpSettingsScreen extends FragmentScreen {

    /**
     * Set at construction and passed unchanged to every dialog this screen builds.
     */
    public final ConfirmSbpSettingsParams params;

    public ConfirmSbpSettingsScreen(ConfirmSbpSettingsParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return this.createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return ConfirmSbpSettingsDialog.Companion.newInstance(params);
    }
}
