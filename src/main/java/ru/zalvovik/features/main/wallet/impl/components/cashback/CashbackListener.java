/*
 * Declares two no-argument void callbacks for implementors to handle.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback;

public interface CashbackListener {
    void updateStatusOfLoading();
    void onNavigationBack();
}
