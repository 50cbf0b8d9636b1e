/*
 * Three placeholder kinds: SKELETON, CONTENT and ERROR_PLACEHOLDER. getEntries returns a list
 * built once from values(), in declaration order.
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookmakerListPlaceholderState {
    SKELETON,
    CONTENT,
    ERROR_PLACEHOLDER;

    private static final EnumEntries<BookmakerListPlaceholderState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BookmakerListPlaceholderState> getEntries() {
        return $ENTRIES;
    }
}
