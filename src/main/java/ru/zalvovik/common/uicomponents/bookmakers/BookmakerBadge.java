package ru.zalvovik.common.uicomponents.bookmakers;

import kotlin.enums.a;
import kotlin.enums.b;

public enum BookmakerBadge {
    WARNING,
    BONUS,
    IDLE;

    /**
     * Follows values() declaration order, so adding or reordering badges changes this sequence.
     */
    private static final a $ENTRIES = b.a(values());

    public static a getEntries() {
        return $ENTRIES;
    }
}
