/*
 * The four display states of the notifications screen, plus a cached entries list.
 */
package ru.zalvovik.features.notifications.impl.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationsState {
    Initial,
    Error,
    Empty,
    Content;

    /**
     * Built once from values() and returned on every getEntries call, so callers share the same
     * list.
     */
    private static final EnumEntries<NotificationsState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NotificationsState> getEntries() {
        return $ENTRIES;
    }
}
