/*
 * Defines three auto-refill states, On, Off and Intermediate, and builds their entries list once
 * from values() for later lookups.
 */
package ru.zalvovik.common.uicomponents.autorefill;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AutoRefillState {
    On,
    Off,
    Intermediate;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
