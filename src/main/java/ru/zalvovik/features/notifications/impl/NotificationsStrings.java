/*
 * Integer identifiers for the notification list texts, covering the empty state, buttons, day
 * labels, toolbar title and year format. The values form one consecutive run, and each constant is
 * distinct.
 */
package ru.zalvovik.features.notifications.impl;

public abstract class NotificationsStrings {
    public static final int notifications_empty_description = 2131953071;
    public static final int notifications_empty_title = 2131953072;
    public static final int notifications_hide_details_button = 2131953073;
    public static final int notifications_more_button = 2131953074;
    public static final int notifications_today = 2131953075;
    public static final int notifications_toolbar_title = 2131953076;
    public static final int notifications_year_format = 2131953077;
    public static final int notifications_yesterday = 2131953078;
}
