package ru.zalvovik.features.main.history.impl.filter.period.presentation;

import kotlin.enums.a;
import kotlin.enums.b;

public enum DatePickerBoundary {
    START,
    END;

    /**
     * Built once from values(), so getEntries always returns the same object, in the order START,
     * END.
     */
    private static final a $ENTRIES = b.a(values());

    public static a getEntries() {
        return $ENTRIES;
    }
}
