/*
 * Four load phases of the list; $ENTRIES is built once from values() and getEntries returns that
 * same shared list.
 */
package ru.zalvovik.features.goods.list.impl.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GoodListLoadState {
    INITIAL_LOADING,
    REFRESHING,
    LOADED,
    ERROR;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
