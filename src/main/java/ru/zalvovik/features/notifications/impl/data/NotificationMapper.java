package ru.zalvovik.features.notifications.impl.data;

import java.time.OffsetDateTime;

import ru.zalvovik.features.notifications.impl.presentation.model.NotificationItem2;

public abstract class NotificationMapper {
    /**
     * sentAt must be an ISO-8601 date-time with an offset. Any other text throws
     * DateTimeParseException, and null throws NullPointerException.
     */
    public static final NotificationItem2 toItem(NotificationHistoryResponse notificationHistoryResponse, boolean updateUnreadState) {
        return new NotificationItem2(notificationHistoryResponse.getTitle(), notificationHistoryResponse.getMessage(), notificationHistoryResponse.getMessageId(), notificationHistoryResponse.getIconUrl(), OffsetDateTime.parse(notificationHistoryResponse.getSentAt()), updateUnreadState);
    }
}
