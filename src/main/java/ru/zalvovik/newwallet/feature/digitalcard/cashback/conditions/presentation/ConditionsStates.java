package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation;

import kotlin.collections.v;

public abstract class ConditionsStates {

    /**
     * Both methods return a newly built state on every call, so callers never share one instance.
     */
    public static final CashbackConditionsState defaultState() {
        return createDefaultState();
    }

    public static final CashbackConditionsState createDefaultState() {
        return new CashbackConditionsState(false, true, v.p(), null, 8, null);
    }
}
