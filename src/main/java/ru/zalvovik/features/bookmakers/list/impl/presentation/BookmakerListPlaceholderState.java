package ru.zalvovik.features.bookmakers.list.impl.presentation;

import kotlin.enums.a;
import kotlin.enums.b;

/**
 * Entries follow declaration order, so reordering changes each constant's ordinal.
 */
public enum BookmakerListPlaceholderState {
    SKELETON,
    CONTENT,
    ERROR_PLACEHOLDER;

    /**
     * Built once from values() at class load, so getEntries always returns the same list in
     * declaration order.
     */
    private static final a $ENTRIES = b.a(values());

    public static a getEntries() {
        return $ENTRIES;
    }
}
