/*
 * Text resource IDs for the feature's dialogs, the PIN code flow, the issue bottom sheet, the
 * error screen and the one-time code title, kept as int constants.
 */
package ru.zalvovik.features.main.digitalcard.impl;

/**
 * Идентификаторы строковых ресурсов фичи.
 */
public abstract class StringResources {

    /**
     * Each field is a static final int set from a literal, so Java copies the value into every
     * class that reads it. A changed value reaches those classes only after they are recompiled.
     */
    public static final int cashback_issue_digital_card_title_dialog = 2131951898;

    public static final int cashback_issue_digital_card_message_dialog = 2131951896;

    public static final int digital_card_pin_code_abort_title = 2131952455;

    public static final int digital_card_pin_code_abort_description = 2131952452;

    public static final int digital_card_pin_code_abort_positive = 2131952454;

    public static final int digital_card_pin_code_abort_negative = 2131952453;

    public static final int digital_card_pin_code_success_set = 2131952461;

    public static final int digital_card_pin_code_error_title = 2131952457;

    public static final int digital_card_pin_code_sms_subtitle = 2131952460;

    public static final int digital_card_pin_code_save_title = 2131952459;

    public static final int digital_card_pin_code_create_title = 2131952456;

    public static final int digital_card_pin_code_repeat_title = 2131952458;

    public static final int digital_card_issue_bottom_sheet_button = 2131952439;

    public static final int digital_card_error_issued_title = 2131952433;

    public static final int digital_card_error_issued_description = 2131952431;

    public static final int digital_card_otp_title = 2131952451;
}
