package ru.zalvovik.common.uicomponents.autorefill;

import kotlin.enums.a;

public enum AutoRefillState {
    On,
    Off,
    Intermediate;

    /**
     * Built from values(), so it keeps declaration order; reordering constants changes this
     * sequence.
     */
    private static final a $ENTRIES = kotlin.enums.b.a(values());

    public static a getEntries() {
        return $ENTRIES;
    }
}
