/*
 * Two identification levels, each carrying a lowercase string value. The entries are also exposed
 * as a Kotlin EnumEntries list.
 */
package ru.zalvovik.newwallet.presentation.identification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentificationType {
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
     * Built once from values() when the class is initialised, so getEntries returns the same list
     * on every call.
     */
    private static final EnumEntries<IdentificationType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<IdentificationType> getEntries() {
        return $ENTRIES;
    }
}
