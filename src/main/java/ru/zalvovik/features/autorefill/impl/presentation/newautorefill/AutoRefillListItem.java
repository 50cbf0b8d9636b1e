package ru.zalvovik.features.autorefill.impl.presentation.newautorefill;

import kotlin.enums.a;
import kotlin.enums.b;

/**
 * $ENTRIES is built once from values(); reordering constants changes their ordinals.
 */
public enum AutoRefillListItem {
    REMOVE_AUTOREFILL_BUTTON, LIMITS_ROW, EMPTY;

    private static final a $ENTRIES = b.a(values());

    public static a getEntries() {
        return $ENTRIES;
    }
}
