/*
 * Inline notification kinds, each pairing a message resource with an action button resource. The
 * constructor takes the message first: BLOCKED gets inline_notification_blocked_title as its
 * message and inline_notification_blocked_button as its button, and NEED_ENABLE_NOTIFICATIONS gets
 * the transfer_notifications pair in the same order. getEntries returns the constants in
 * declaration order as one shared list.
 */
package ru.zalvovik.features.settings.impl.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.zalvovik.features.settings.impl.SettingsResources;

public enum InlineNotificationType {
    BLOCKED(SettingsResources.inline_notification_blocked_title, SettingsResources.inline_notification_blocked_button),
    NEED_ENABLE_NOTIFICATIONS(SettingsResources.inline_notification_transfer_notifications_title,
            SettingsResources.inline_notification_transfer_notifications_button);

    private static final EnumEntries<InlineNotificationType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int actionButtonResId;
    private final int messageResId;

    InlineNotificationType(int messageResId, int actionButtonResId) {
        this.messageResId = messageResId;
        this.actionButtonResId = actionButtonResId;
    }

    public static EnumEntries<InlineNotificationType> getEntries() {
        return $ENTRIES;
    }

    public final int getActionButtonResId() {
        return this.actionButtonResId;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }
}
