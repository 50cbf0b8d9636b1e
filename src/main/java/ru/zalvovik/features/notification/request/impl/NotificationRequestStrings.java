package ru.zalvovik.features.notification.request.impl;

/**
 * Int constants named after the enable-notifications texts. Code refers to them by name, so keep
 * the values as assigned here.
 */
public abstract class NotificationRequestStrings {
    public static final int enable_notifications_button_text = 2131952528;
    public static final int enable_notifications_description = 2131952529;
    public static final int enable_notifications_title = 2131952530;
}
