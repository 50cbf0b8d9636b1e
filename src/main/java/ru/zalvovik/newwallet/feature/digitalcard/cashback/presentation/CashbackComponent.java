/*
 * Contract the Hilt component meets to inject a CashbackDigitalCardFragment.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation;

public interface CashbackComponent {
    void inject(CashbackDigitalCardFragment digitalCardFragment);
}
