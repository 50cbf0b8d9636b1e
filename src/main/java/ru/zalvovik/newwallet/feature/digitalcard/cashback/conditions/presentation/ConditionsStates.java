/*
 * Supplies the starting CashbackConditionsState; defaultState only delegates to
 * createDefaultState.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation;

import kotlin.collections.CollectionsKt;

public abstract class ConditionsStates {

    public static final CashbackConditionsState defaultState() {
        return createDefaultState();
    }

    public static final CashbackConditionsState createDefaultState() {
        // Each call allocates a new state with an empty list and an empty string.
        return new CashbackConditionsState(false, true, CollectionsKt.emptyList(), "");
    }
}
