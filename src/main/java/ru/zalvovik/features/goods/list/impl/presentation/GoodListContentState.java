/*
 * Three states of the list's content area; $ENTRIES is built once from values() and getEntries
 * returns that same shared list.
 */
package ru.zalvovik.features.goods.list.impl.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GoodListContentState {
    INITIAL_LOADING,
    CONTENT,
    ERROR_PLACEHOLDER;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
