/*
 * Holds Android string resource ids as int constants tagged with @StringRes, so lint can check
 * that callers pass them where a string resource is expected; the class is abstract and has only
 * static members.
 */
package ru.zalvovik.features.aida.welcome.impl;

import androidx.annotation.StringRes;

/**
 * Локализованные строки для модулей фичи аутентификации.
 */
public abstract class WelcomeStrings {

    /**
     * Each value is a static final int literal, so the compiler inlines it into every caller, and
     * a changed value reaches only code compiled against it.
     */
    @StringRes
    public static final int change_phone_url = 2131951915;

    @StringRes
    public static final int second_factor_sms_code_subtitle = 2131953528;

    @StringRes
    public static final int second_factor_sms_code_title = 2131953529;

    @StringRes
    public static final int unknown_error = 2131953892;

    @StringRes
    public static final int welcome_continue_button_title = 2131953907;

    @StringRes
    public static final int welcome_default_error_captcha = 2131953908;

    @StringRes
    public static final int welcome_description = 2131953909;

    @StringRes
    public static final int welcome_no_access_to_phone_button_title = 2131953910;

    @StringRes
    public static final int welcome_phone_input_title = 2131953911;

    @StringRes
    public static final int welcome_title = 2131953912;
}
