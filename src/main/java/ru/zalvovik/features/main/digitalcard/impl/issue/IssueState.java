/*
 * Four states of card issuing; the sample not-issued screen composable uses CAN_ISSUE. getEntries
 * returns an EnumEntries built once from values().
 */
package ru.zalvovik.features.main.digitalcard.impl.issue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Состояние выпуска цифровой карты.
 */
public enum IssueState {
    IN_PROGRESS,
    CAN_ISSUE,
    NO_IDENTIFICATION,
    USER_BLOCKED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
