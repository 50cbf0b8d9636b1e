/*
 * Lists three screen modes: LOADING, ERROR and CONTENT. entries is built once from values() when
 * the class loads.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentDetailsScreenMode {
    LOADING,
    ERROR,
    CONTENT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
