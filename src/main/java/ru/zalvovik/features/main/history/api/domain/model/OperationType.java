/*
 * Operation kinds for payment history, where each constant carries a string value spelled exactly
 * like its own name.
 */
package ru.zalvovik.features.main.history.api.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationType {
    REFILL("REFILL"),
    WITHDRAWAL("WITHDRAWAL"),
    DC_WITHDRAWAL("DC_WITHDRAWAL"),
    DC_REFILL("DC_REFILL"),
    PURCHASE("PURCHASE"),
    CASHBACK("CASHBACK"),
    BOOKMAKERS("BOOKMAKERS");

    /**
     * Built once from values(), so getEntries returns the same entries in declaration order on
     * every call.
     */
    private static final EnumEntries<OperationType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    OperationType(String value) {
        this.value = value;
    }

    public static EnumEntries<OperationType> getEntries() {
        return $ENTRIES;
    }

    /**
     * For every constant here this returns the same text as name(), for example "DC_REFILL" for
     * DC_REFILL.
     */
    public final String getValue() {
        return this.value;
    }
}
