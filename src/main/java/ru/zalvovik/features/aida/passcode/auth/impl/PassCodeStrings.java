/*
 * Integer string resource ids, kept as static final fields on an abstract class and read by name.
 */
package ru.zalvovik.features.aida.passcode.auth.impl;

public abstract class PassCodeStrings {

    /**
     * Fields declared without an initializer are blank finals, so Java requires the static block
     * to assign each one exactly once. Because of that they are not compile-time constants, and
     * code that reads them fetches the value at run time.
     */
    public static final int close_all_sessions_info_description;
    public static final int close_all_sessions_info_title;
    public static final int confirm_exit_aida_dialog_button_title_negative;
    public static final int confirm_exit_aida_dialog_button_title_positive;
    public static final int confirm_exit_aida_dialog_message;
    public static final int confirm_exit_aida_dialog_title;
    public static final int decrypt_error_description;
    public static final int decrypt_error_title;
    public static final int double_click_for_exit;
    /**
     * This field has an inline literal, which makes it a compile-time constant that javac copies
     * into every class that reads it, so changing it means recompiling those readers.
     */
    public static final int numpad_exit = 2131953091;
    public static final int pass_code_input_label;
    public static final int warning_collection_data_button_text;
    public static final int warning_collection_data_message;

    static {
        close_all_sessions_info_description = 2131951936;
        close_all_sessions_info_title = 2131951937;
        confirm_exit_aida_dialog_button_title_negative = 2131951986;
        confirm_exit_aida_dialog_button_title_positive = 2131951987;
        confirm_exit_aida_dialog_message = 2131951988;
        confirm_exit_aida_dialog_title = 2131951989;
        decrypt_error_description = 2131952366;
        decrypt_error_title = 2131952367;
        double_click_for_exit = 2131952500;
        pass_code_input_label = 2131953208;
        warning_collection_data_button_text = 2131953904;
        warning_collection_data_message = 2131953905;
    }
}
