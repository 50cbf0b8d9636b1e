/*
 * Two constants, START and END; getEntries returns the EnumEntries list built once from values()
 * when the class initializes.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DatePickerBoundary {
    START,
    END;

    private static final EnumEntries<DatePickerBoundary> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DatePickerBoundary> getEntries() {
        return $ENTRIES;
    }
}
