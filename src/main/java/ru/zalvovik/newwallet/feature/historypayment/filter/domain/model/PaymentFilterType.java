/*
 * Lists the payment kinds a history filter can select; each constant carries a string value
 * spelled exactly like its name.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentFilterType {
    REFILL("REFILL"),
    WITHDRAWAL("WITHDRAWAL"),
    DC_WITHDRAWAL("DC_WITHDRAWAL"),
    DC_REFILL("DC_REFILL"),
    PURCHASE("PURCHASE"),
    CASHBACK("CASHBACK"),
    BOOKMAKERS("BOOKMAKERS");

    /**
     * Built once from values(), so getEntries returns the constants in declaration order, REFILL
     * first and BOOKMAKERS last.
     */
    private static final EnumEntries<PaymentFilterType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    /**
     * The value passed in equals the constant's name, so getValue gives the same text as name().
     */
    private PaymentFilterType(String value) {
        this.value = value;
    }

    public static EnumEntries<PaymentFilterType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

}
