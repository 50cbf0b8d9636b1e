package ru.zalvovik.data.storage.notificationhistory;

import java.time.OffsetDateTime;

import kotlin.coroutines.Continuation;

/**
 * Suspend API whose cutoff and last-updated values are OffsetDateTime, so they carry a zone
 * offset.
 */
public interface NotificationHistoryStorage {
    Object clearNotifications(Continuation continuation);

    Object deleteOlderThan(OffsetDateTime offsetDateTime, Continuation continuation);

    Object getLastUpdated(Continuation continuation);

    Object getNotifications(Continuation continuation);

    Object saveLastUpdated(OffsetDateTime offsetDateTime, Continuation continuation);
}
