/*
 * Navigation screen whose fragment comes from CashbackDigitalCardFragment's companion factory in
 * the wallet digital-card package.
 */
package ru.zalvovik.features.cashback.impl.navigation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.CashbackDigitalCardFragment;

/**
 * Экран cashback
 */
public final class CashbackScreen extends FragmentNavigationScreen {

    @Override
    public Fragment createFragment() {
        return CashbackDigitalCardFragment.Companion.createFragment();
    }
}
