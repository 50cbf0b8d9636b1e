package ru.zalvovik.features.bookmakers.list.impl.presentation;

import kotlin.enums.a;
import kotlin.enums.b;

/**
 * Entries follow declaration order, so reordering changes the ordinals.
 */
public enum BookmakerListLoadState {
    LOADING,
    REFRESHING_FROM_PULL_TO_REFRESH,
    LOADED,
    ERROR;

    /**
     * Built once from values(), so the list order matches declaration order.
     */
    private static final a $ENTRIES = b.a(values());

    public static a getEntries() {
        return $ENTRIES;
    }
}
