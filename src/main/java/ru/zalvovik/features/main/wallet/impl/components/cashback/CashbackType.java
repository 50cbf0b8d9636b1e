package ru.zalvovik.features.main.wallet.impl.components.cashback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Тип кэшбэка.
 */
public enum CashbackType {
    ZALVOVIK,
    PARTNERS;

    /**
     * Built once from values(), so entries follow declaration order, ZALVOVIK then PARTNERS.
     * Reordering the constants changes that order.
     */
    private static final EnumEntries<CashbackType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CashbackType> getEntries() {
        return $ENTRIES;
    }
}
