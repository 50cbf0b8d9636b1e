/*
 * Names the three causes of a load. getEntries returns a single shared list built from values()
 * when the class is initialised.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadTrigger {
    SWIPE_TO_REFRESH,
    INITIAL_LOADING,
    PERIOD_CHANGED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoadTrigger> getEntries() {
        return $ENTRIES;
    }
}
