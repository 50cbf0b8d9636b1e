/*
 * Three states of the chat rating flow, declared in the order initial, loading, final, with a
 * cached Kotlin entries list.
 */
package ru.zalvovik.newwallet.feature.ratechatoperator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RateChatState {
    INITIAL,
    LOADING,
    FINAL;

    public static EnumEntries<RateChatState> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<RateChatState> ENTRIES = EnumEntriesKt.enumEntries(values());
}
