/*
 * Four load states. getEntries returns a list built once from values() when the class loads, in
 * declaration order. The composables use LOADING and ERROR.
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookmakerListLoadState {
    LOADING,
    REFRESHING_FROM_PULL_TO_REFRESH,
    LOADED,
    ERROR;

    private static final EnumEntries<BookmakerListLoadState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BookmakerListLoadState> getEntries() {
        return $ENTRIES;
    }
}
