/*
 * Three load phases of the bank list screen. An EnumEntries view is built once from values() and
 * returned by getEntries.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BankListLoadState {
    INITIAL_LOADING, ERROR, CONTENT;

    private static final EnumEntries<BankListLoadState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BankListLoadState> getEntries() {
        return $ENTRIES;
    }
}
