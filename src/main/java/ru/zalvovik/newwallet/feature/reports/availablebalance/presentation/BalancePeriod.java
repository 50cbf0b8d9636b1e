/*
 * Periods a balance report can cover, declared in the order today, month, year, with a cached
 * Kotlin entries list.
 */
package ru.zalvovik.newwallet.feature.reports.availablebalance.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BalancePeriod {
    TODAY,
    MONTH,
    YEAR;

    public static EnumEntries<BalancePeriod> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<BalancePeriod> ENTRIES = EnumEntriesKt.enumEntries(values());
}
