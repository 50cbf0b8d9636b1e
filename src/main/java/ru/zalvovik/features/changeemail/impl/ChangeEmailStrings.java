/*
 * Named int constants for the change-email screen and its deny error. Code refers to them by name,
 * so a changed value reaches each user of that name.
 */
package ru.zalvovik.features.changeemail.impl;

public abstract class ChangeEmailStrings {
    public static final int change_email_description = 0x7f130124;

    public static final int change_email_input_hint = 0x7f130125;

    public static final int change_email_label = 0x7f130126;

    public static final int change_email_save_button_title = 0x7f130127;

    public static final int change_email_toast_notification_description = 0x7f130128;

    public static final int change_email_toast_notification_title = 0x7f130129;

    public static final int change_email_wrong_email = 0x7f13012a;

    public static final int deny_error_text = 0x7f130312;

    public static final int deny_error_title = 0x7f130314;

}
