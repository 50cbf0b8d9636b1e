/*
 * Int constants for the rating feature's dialogs, feedback email and grade screen, grouped by name
 * prefix. Each is a static final int with a literal value, so javac copies it into any class that
 * reads it. A changed value is seen only after those classes are recompiled.
 */
package ru.zalvovik.features.rateapp.impl;

public abstract class RatingStringIds {

    /**
     * The not_find_activity group holds four store browser messages, one email message and one
     * shared title.
     */
    public static final int rating_dialog_not_find_activity_app_gallery_browser_message = 2131953340;

    public static final int rating_dialog_not_find_activity_email_message = 2131953341;

    public static final int rating_dialog_not_find_activity_get_apps_browser_message = 2131953342;

    public static final int rating_dialog_not_find_activity_google_play_browser_message = 2131953343;

    public static final int rating_dialog_not_find_activity_rustore_browser_message = 2131953344;

    public static final int rating_dialog_not_find_activity_title = 2131953345;

    /**
     * Email constants, by name: email, feedback, grade, other, phone, subject and tech.
     */
    public static final int rating_email_email = 2131953346;

    public static final int rating_email_feedback = 2131953347;

    public static final int rating_email_grade = 2131953348;

    public static final int rating_email_other = 2131953349;

    public static final int rating_email_phone = 2131953350;

    public static final int rating_email_subject = 2131953351;

    public static final int rating_email_tech = 2131953352;

    /**
     * Button constants: one per store (AppGallery, GetApps, Google Play, RuStore), plus bad,
     * close, estimate, estimated, not-now and a dialog positive button.
     */
    public static final int rating_grade_button_app_gallery = 2131953353;

    public static final int rating_grade_button_bad = 2131953354;

    public static final int rating_grade_button_close = 2131953355;

    public static final int rating_grade_button_estimate = 2131953356;

    public static final int rating_grade_button_estimated = 2131953357;

    public static final int rating_grade_button_get_apps = 2131953358;

    public static final int rating_grade_button_google_play = 2131953359;

    public static final int rating_grade_button_not_now = 2131953360;

    public static final int rating_grade_button_ru_store = 2131953361;

    public static final int rating_grade_dialog_positive_button_title = 2131953362;

    /**
     * Subtitle variants: a generic one, a bad one, a positive one and a good one for each of the
     * four stores.
     */
    public static final int rating_grade_subtitle = 2131953363;

    public static final int rating_grade_subtitle_app_gallery_good = 2131953364;

    public static final int rating_grade_subtitle_bad = 2131953365;

    public static final int rating_grade_subtitle_get_apps_good = 2131953366;

    public static final int rating_grade_subtitle_google_play_good = 2131953367;

    public static final int rating_grade_subtitle_positive = 2131953368;

    public static final int rating_grade_subtitle_ru_store_good = 2131953369;

    /**
     * Title variants: default, bad and good.
     */
    public static final int rating_grade_title = 2131953370;

    public static final int rating_grade_title_bad = 2131953371;

    public static final int rating_grade_title_good = 2131953372;
}
