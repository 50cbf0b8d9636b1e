/*
 * Block types of a blocking reason, each tied to a string label returned by getType, such as LIST
 * with "List"; getEntries returns the list built once from values() when the class loads.
 */
package ru.zalvovik.features.blockingreasons.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BlockingReasonType {
    TEXT("Text"),
    LIST("List"),
    NUMERIC_LIST("NumericList"),
    FOOTNOTE("Footnote"),
    UNKNOWN("Unknown");

    private static final EnumEntries<BlockingReasonType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    BlockingReasonType(String type) {
        this.type = type;
    }

    public static EnumEntries<BlockingReasonType> getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
