/*
 * Two-constant enum. Every getEntries call returns the same list, made once from values().
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectorIndicator {
    X,
    ARROW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SelectorIndicator> getEntries() {
        return $ENTRIES;
    }
}
