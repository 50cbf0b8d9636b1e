/*
 * Resource ids for the settings feature, kept as int constants. As compile-time constants, their
 * values are copied into every class that reads them, so a changed value only takes effect once
 * those classes are rebuilt. EmailConfirmationSendState and InlineNotificationType in this package
 * read some of them and hand them out through their getters.
 */
package ru.zalvovik.features.settings.impl;

public abstract class SettingsResources {
    public static final int app_bar_title = 2131951708;
    public static final int data_row_title_sbp = 2131952361;
    public static final int data_row_title_about = 2131952358;
    public static final int data_row_title_rate_app = 2131952360;
    public static final int block_title_personal_data = 2131951800;
    public static final int data_row_label_email = 2131952356;
    /**
     * Email confirmation texts. The two send titles below back EmailConfirmationSendState:
     * send_title for CAN_SEND and send_title_sending for IN_PROGRESS.
     */
    public static final int email_confirmation_status_not_confirmed = 2131952521;
    public static final int email_confirmation_status_wait = 2131952522;
    public static final int email_confirmation_send_title_sending = 2131952520;
    public static final int email_confirmation_send_title = 2131952519;
    public static final int data_row_label_phone = 2131952357;
    public static final int block_title_application = 2131951799;
    public static final int data_row_title_delete_account = 2131952359;
    public static final int remove_account_dialog_title = 2131953414;
    public static final int remove_account_dialog_message = 2131953411;
    public static final int remove_account_dialog_positive_button_title = 2131953413;
    public static final int remove_account_dialog_negative_button_title = 2131953412;
    public static final int remove_account_warning_dialog_title = 2131953430;
    public static final int remove_account_warning_dialog_message = 2131953425;
    public static final int remove_account_warning_dialog_positive = 2131953429;
    public static final int remove_account_warning_dialog_negative = 2131953428;
    public static final int remove_account_warning_block_dialog_title = 2131953423;
    public static final int remove_account_warning_block_dialog_message = 2131953422;
    public static final int remove_account_warning_dialog_block_positive = 2131953424;
    /**
     * Message and button pairs read by InlineNotificationType: the blocked pair for BLOCKED, and
     * the transfer_notifications pair for NEED_ENABLE_NOTIFICATIONS.
     */
    public static final int inline_notification_blocked_title = 2131952733;
    public static final int inline_notification_blocked_button = 2131952732;
    public static final int inline_notification_transfer_notifications_title = 2131952735;
    public static final int inline_notification_transfer_notifications_button = 2131952734;
    public static final int email_confirmed_toast_notification_title = 2131952525;
    public static final int email_confirmed_toast_notification_description = 2131952524;
    public static final int deny_error_title = 2131952404;
    public static final int deny_error_text = 2131952402;
    public static final int attempts_exhausted_error_description = 2131951725;
}
