package ru.zalvovik.newwallet.presentation.identification;

import kotlin.enums.b;

public enum IdentificationType {
    /**
     * The lowercase value strings are kept separate from the constant names.
     */
    SIMPLE("simple"),
    FULL("full");

    private final String value;

    IdentificationType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Built once from values(), in declaration order: SIMPLE, then FULL.
     */
    private static final kotlin.enums.a $ENTRIES = b.a(values());

    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }
}
