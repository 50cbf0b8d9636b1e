/*
 * Three list item kinds; getEntries returns one EnumEntries built at class initialization from
 * values(), so it keeps declaration order.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AutoRefillListItem {
    REMOVE_AUTOREFILL_BUTTON, LIMITS_ROW, EMPTY;

    private static final EnumEntries<AutoRefillListItem> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AutoRefillListItem> getEntries() {
        return $ENTRIES;
    }
}
