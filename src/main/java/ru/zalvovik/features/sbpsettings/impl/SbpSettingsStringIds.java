/*
 * Lists compile-time integer resource ids for texts named after the settings screen and after the
 * flows that confirm or delete a default bank. Each field is a static final int with a constant
 * initializer, so the compiler copies its value into every class that reads it. A changed value
 * therefore only reaches those callers once they are recompiled.
 */
package ru.zalvovik.features.sbpsettings.impl;

public abstract class SbpSettingsStringIds {
    /**
     * Ids under the confirm_default_bank prefix serve the confirmation dialog (title, description,
     * both buttons) and its OTP step.
     */
    public static final int confirm_default_bank_description = 2131951979;
    public static final int confirm_default_bank_negative_button = 2131951980;
    public static final int confirm_default_bank_otp_description = 2131951981;
    public static final int confirm_default_bank_otp_title = 2131951982;
    public static final int confirm_default_bank_positive_button = 2131951983;
    public static final int confirm_default_bank_title = 2131951984;
    /**
     * Ids under the delete_default_bank prefix cover the delete dialog, the SMS step's titles and
     * the success message.
     */
    public static final int delete_default_bank_description = 2131952382;
    public static final int delete_default_bank_negative_button = 2131952383;
    public static final int delete_default_bank_positive_button = 2131952384;
    public static final int delete_default_bank_sms_subtitle = 2131952385;
    public static final int delete_default_bank_sms_toolbar_title = 2131952386;
    public static final int delete_default_bank_success_message = 2131952387;
    public static final int delete_default_bank_title = 2131952388;
    /**
     * Ids under the sbp_settings prefix cover the main screen: titles, the toggle, the
     * default-bank descriptions and the write-off account texts.
     */
    public static final int sbp_settings_allowed_banks_count_title = 2131953501;
    public static final int sbp_settings_allowed_to_all = 2131953502;
    public static final int sbp_settings_app_bar_title = 2131953503;
    public static final int sbp_settings_bank_default_delete = 2131953504;
    public static final int sbp_settings_bank_default_delete_description = 2131953505;
    public static final int sbp_settings_bank_default_delete_no_bank = 2131953506;
    public static final int sbp_settings_bank_default_description = 2131953507;
    public static final int sbp_settings_bank_default_description_checked = 2131953508;
    public static final int sbp_settings_bank_default_description_how_change = 2131953509;
    public static final int sbp_settings_bank_default_success_message = 2131953510;
    public static final int sbp_settings_default_toggle = 2131953511;
    public static final int sbp_settings_description = 2131953512;
    public static final int sbp_settings_phone_title = 2131953513;
    public static final int sbp_settings_rejected_to_all = 2131953514;
    public static final int sbp_settings_write_off_account_text = 2131953515;
    public static final int sbp_settings_write_off_account_title = 2131953516;
}
