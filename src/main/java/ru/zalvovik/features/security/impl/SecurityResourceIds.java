/*
 * Holds the int identifiers the security feature uses for its dialogs and settings items. They are
 * grouped by name prefix: change_pin, close_all_sessions, close_current_session and
 * settings_security, plus unknown_error.
 */
package ru.zalvovik.features.security.impl;

/**
 * Abstract, so it cannot be created directly. Code reads the constants statically, as a namespace.
 */
public abstract class SecurityResourceIds {

    /**
     * As static final int constants these are inlined into every class that reads them, so a
     * changed value takes effect there only after those classes are recompiled.
     */
    public static final int change_pin_dialog_button_title_negative = 2131951916;

    public static final int change_pin_dialog_button_title_positive = 2131951917;

    public static final int change_pin_dialog_description = 2131951918;

    public static final int change_pin_dialog_title = 2131951919;

    public static final int change_pin_info_description = 2131951920;

    public static final int close_all_sessions_dialog_button_title_negative = 2131951932;

    public static final int close_all_sessions_dialog_button_title_positive = 2131951933;

    public static final int close_all_sessions_dialog_message = 2131951934;

    public static final int close_all_sessions_dialog_title = 2131951935;

    public static final int close_current_session_dialog_button_title_negative = 2131951938;

    public static final int close_current_session_dialog_button_title_positive = 2131951939;

    public static final int close_current_session_dialog_message = 2131951940;

    public static final int close_current_session_dialog_title = 2131951941;

    public static final int settings_security_appbar_title = 2131953565;

    public static final int settings_security_change_code = 2131953566;

    public static final int settings_security_close_all_sessions = 2131953567;

    public static final int settings_security_close_current_session = 2131953568;

    public static final int settings_security_fingerprint = 2131953569;

    public static final int unknown_error = 2131953892;
}
