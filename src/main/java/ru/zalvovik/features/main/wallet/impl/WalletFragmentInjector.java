/*
 * Hilt-generated component contract used to inject MainFragment's dependencies.
 */
package ru.zalvovik.features.main.wallet.impl;

public interface WalletFragmentInjector {

    void inject(MainFragment fragment);
}
