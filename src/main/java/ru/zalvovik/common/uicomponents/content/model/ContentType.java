/*
 * Maps each content kind to a fixed string through its constructor, with UNKNOWN as one of the
 * five constants. Entries are built once from values().
 */
package ru.zalvovik.common.uicomponents.content.model;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    TEXT("Text"),
    LIST("List"),
    NUMERIC_LIST("NumericList"),
    FOOTNOTE("Footnote"),
    UNKNOWN("Unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds the string set in the constructor; it differs from name(), for example NUMERIC_LIST
     * has "NumericList".
     */
    private final String type;

    ContentType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
