/*
 * Defines three bookmaker badge kinds, WARNING, BONUS and IDLE, and builds their entries list once
 * from values() for later lookups.
 */
package ru.zalvovik.common.uicomponents.bookmakers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookmakerBadge {
    WARNING,
    BONUS,
    IDLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
