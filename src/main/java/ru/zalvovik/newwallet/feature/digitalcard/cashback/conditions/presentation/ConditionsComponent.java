/*
 * Contract the Hilt component meets to fill a CashbackConditionsFragment's dependencies.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation;

public interface ConditionsComponent {
    void inject(CashbackConditionsFragment cashbackConditionsFragment);
}
