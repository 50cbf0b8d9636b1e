/*
 * Cicerone screen for the available balance report; it stores the civil-servant and toggle flags
 * and passes them unchanged to AvailableBalanceFragment.Factory.newInstance whenever a fragment is
 * requested.
 */
package ru.zalvovik.newwallet.feature.reports.availablebalance.presentation;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class AvailableBalanceScreen extends SupportAppScreen {
    public final boolean isCivilServant;
    public final boolean showToggle;

    public AvailableBalanceScreen(boolean isCivilServant, boolean showToggle) {
        this.isCivilServant = isCivilServant;
        this.showToggle = showToggle;
    }

    @Override
    public Fragment getFragment() {
        return AvailableBalanceFragment.Factory.newInstance(isCivilServant, showToggle);
    }
}
