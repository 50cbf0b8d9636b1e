/*
 * Lists the two push delivery providers and caches their entries list once, built from values().
 */
package ru.zalvovik.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushProvider {
    GOOGLE,
    HUAWEI;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
