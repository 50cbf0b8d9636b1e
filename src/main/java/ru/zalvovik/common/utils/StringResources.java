/*
 * Integer ids passed to Context.getString, as MarketLauncher does for the not-found dialog title,
 * its message and the OK button. A value that does not name a string resource makes getString
 * throw.
 */
package ru.zalvovik.common.utils;

public abstract class StringResources {
    public static final int market_name_app_gallery = 2131952893;
    public static final int market_name_get_apps = 2131952894;
    public static final int market_name_google_play = 2131952895;
    public static final int market_name_ru_store = 2131952896;
    public static final int ok = 2131953093;
    public static final int rating_dialog_not_find_activity_app_gallery_browser_message = 2131953340;
    public static final int rating_dialog_not_find_activity_email_message = 2131953341;
    public static final int rating_dialog_not_find_activity_get_apps_browser_message = 2131953342;
    public static final int rating_dialog_not_find_activity_google_play_browser_message = 2131953343;
    public static final int rating_dialog_not_find_activity_rustore_browser_message = 2131953344;
    public static final int rating_dialog_not_find_activity_title = 2131953345;
}
