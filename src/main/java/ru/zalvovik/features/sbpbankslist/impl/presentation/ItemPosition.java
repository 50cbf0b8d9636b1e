/*
 * Four position values, SINGLE, FIRST, MIDDLE and LAST. They are also exposed as an EnumEntries
 * list built once from values().
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemPosition {
    SINGLE, FIRST, MIDDLE, LAST;

    private static final EnumEntries<ItemPosition> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ItemPosition> getEntries() {
        return $ENTRIES;
    }
}
