/*
 * Groups the static int ids for the setup-pin close dialog, the create and confirmation titles,
 * the warning, the two errors and the SMS-code title and subtitle; being abstract, the class
 * cannot be instantiated.
 */
package ru.zalvovik.features.aida.setuppin.impl;

// String resource ids of the setup pin feature.
public abstract class SetupPinStrings {

    /**
     * As static final primitives these ids are inlined into callers at compile time, so a changed
     * value reaches callers only after they are recompiled.
     */
    public static final int setup_pin_code_close_dialog_title = 2131953581;

    public static final int setup_pin_code_close_dialog_message = 2131953580;

    public static final int setup_pin_code_close_dialog_cancel = 2131953578;

    public static final int setup_pin_code_close_dialog_confirm = 2131953579;

    public static final int setup_pin_code_create_title = 2131953583;

    public static final int setup_pin_code_confirmation_title = 2131953582;

    public static final int setup_pin_code_warning_notification = 2131953586;

    public static final int setup_pin_code_repeat_code_error = 2131953584;

    public static final int setup_pin_code_weak_code_error = 2131953587;

    public static final int second_factor_sms_code_title = 2131953529;

    public static final int second_factor_sms_code_subtitle = 2131953528;

    public static final int empty = 2131952526;
}
