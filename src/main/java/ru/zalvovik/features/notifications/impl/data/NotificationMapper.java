/*
 * Converts one history response into a list item. The caller decides whether the item is marked
 * with the unread-state flag.
 */
package ru.zalvovik.features.notifications.impl.data;

import java.time.OffsetDateTime;

import ru.zalvovik.features.notifications.impl.presentation.model.NotificationItem;

public abstract class NotificationMapper {
    public static final NotificationItem toItem(NotificationHistoryResponse notificationHistoryResponse, boolean updateUnreadState) {
        // sentAt must be an ISO-8601 date-time with an offset. OffsetDateTime.parse throws
        // DateTimeParseException on any other text, which aborts the mapping.
        return new NotificationItem(notificationHistoryResponse.getTitle(), notificationHistoryResponse.getMessage(), notificationHistoryResponse.getMessageId(), notificationHistoryResponse.getIconUrl(), OffsetDateTime.parse(notificationHistoryResponse.getSentAt()), updateUnreadState);
    }
}
