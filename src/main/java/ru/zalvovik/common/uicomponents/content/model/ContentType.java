package ru.zalvovik.common.uicomponents.content.model;

public enum ContentType {
    TEXT("Text"),
    LIST("List"),
    NUMERIC_LIST("NumericList"),
    FOOTNOTE("Footnote"),
    UNKNOWN("Unknown");

    private static final kotlin.enums.a $ENTRIES = kotlin.enums.b.a(values());
    /**
     * The stored text differs from the constant name, e.g. NUMERIC_LIST keeps "NumericList", so
     * matches must use this casing.
     */
    private final String type;

    ContentType(String str) {
        this.type = str;
    }

    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
