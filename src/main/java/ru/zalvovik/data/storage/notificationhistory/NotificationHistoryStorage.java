/*
 * Suspend API for notification history, in which time values are OffsetDateTime, so stored and
 * compared instants keep their offset.
 */
package ru.zalvovik.data.storage.notificationhistory;

import java.time.OffsetDateTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificationHistoryStorage {
    Object clearNotifications(Continuation<? super OffsetDateTime> continuation);

    /**
     * Takes an OffsetDateTime cutoff as argument and resumes with Unit.
     */
    Object deleteOlderThan(OffsetDateTime offsetDateTime, Continuation<? super Unit> continuation);

    Object getLastUpdated(Continuation<? super OffsetDateTime> continuation);

    Object getNotifications(Continuation<? super Unit> continuation);

    Object saveLastUpdated(OffsetDateTime offsetDateTime, Continuation<? super Unit> continuation);
}
