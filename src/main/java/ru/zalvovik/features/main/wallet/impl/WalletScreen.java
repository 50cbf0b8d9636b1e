/*
 * Single shared screen whose getFragment builds a new MainFragment through its companion factory
 * on each call.
 */
package ru.zalvovik.features.main.wallet.impl;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class WalletScreen extends SupportAppScreen {

    public static final WalletScreen instance = new WalletScreen();

    public static final int $stable = 8;

    @Override
    public MainFragment getFragment() {
        return MainFragment.Companion.newInstance();
    }
}
