/*
 * Cicerone screen for the open accounts report, used through a single shared instance; each
 * request returns OpenAccountsFragment.Companion.create().
 */
package ru.zalvovik.newwallet.feature.reports.openaccounts.presentation;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class OpenAccountsScreen extends SupportAppScreen {
    public static final OpenAccountsScreen INSTANCE = new OpenAccountsScreen();
    /**
     * Fixed screen code, equal to the value RateChatOperatorScreen uses.
     */
    public static final int CODE = 8;

    @Override
    public Fragment getFragment() {
        return OpenAccountsFragment.Companion.create();
    }
}
