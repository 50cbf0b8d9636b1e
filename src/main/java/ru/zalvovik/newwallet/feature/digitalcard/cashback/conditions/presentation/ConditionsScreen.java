/*
 * Navigation screen for Cicerone: each getFragment call returns whatever
 * CashbackConditionsFragment.Factory.create supplies.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class ConditionsScreen extends SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return CashbackConditionsFragment.Factory.create();
    }
}
