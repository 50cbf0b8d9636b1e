/*
 * Exposes the history feature's string resource ids as static int fields, so other code can name
 * them through this class instead of R. Each field copies the id of the R.string entry with the
 * same name, and R resolves without an import from this same package. The values are set when the
 * class is first initialized. The class is abstract with no instance members, so it only ever
 * serves as a holder for these ids.
 */
package ru.zalvovik.features.main.history.impl;

public abstract class HistoryStringResources {

    /**
     * Each field name equals its R.string name character for character, so renaming or removing a
     * string resource means changing the matching field here, or the class stops compiling.
     */
    public static final int filter = R.string.filter;
    public static final int filter_all_operations = R.string.filter_all_operations ;
    public static final int filter_all_time = R.string.filter_all_time ;
    public static final int filter_button_apply = R.string.filter_button_apply ;
    public static final int filter_card_cashback_only = R.string.filter_card_cashback_only ;
    public static final int filter_card_refill = R.string.filter_card_refill ;
    public static final int filter_card_withdraw = R.string.filter_card_withdraw ;
    /**
     * Ids for period choices and period bounds, grouped by their shared filter_history_period_
     * prefix because the fields are kept in name order.
     */
    public static final int filter_history_period_after_date = R.string.filter_history_period_after_date ;
    public static final int filter_history_period_all_time = R.string.filter_history_period_all_time ;
    public static final int filter_history_period_before_date = R.string.filter_history_period_before_date ;
    public static final int filter_history_period_custom = R.string.filter_history_period_custom ;
    public static final int filter_history_period_custom_period = R.string.filter_history_period_custom_period ;
    public static final int filter_history_period_day = R.string.filter_history_period_day ;
    public static final int filter_history_period_end = R.string.filter_history_period_end ;
    public static final int filter_history_period_month = R.string.filter_history_period_month ;
    public static final int filter_history_period_selected_empty = R.string.filter_history_period_selected_empty ;
    public static final int filter_history_period_start = R.string.filter_history_period_start ;
    public static final int filter_history_period_week = R.string.filter_history_period_week ;
    /**
     * Payment-kind filter ids, which come after the period group in name order.
     */
    public static final int filter_payment_bk = R.string.filter_payment_bk ;
    public static final int filter_payment_dc = R.string.filter_payment_dc ;
    public static final int filter_payment_service_games = R.string.filter_payment_service_games ;
    /**
     * Sits after filter_payment_ rather than beside filter_history_period_, because the list
     * follows plain name order and not meaning.
     */
    public static final int filter_period = R.string.filter_period ;
    public static final int filter_recipient_payment = R.string.filter_recipient_payment ;
    public static final int filter_refill_wallet = R.string.filter_refill_wallet ;
    /**
     * The two filter_type_ ids come next and end the filter_ block together with
     * filter_withdraw_money.
     */
    public static final int filter_type_card_operations = R.string.filter_type_card_operations ;
    public static final int filter_type_operations = R.string.filter_type_operations ;
    public static final int filter_withdraw_money = R.string.filter_withdraw_money ;
    /**
     * From here to the end every id carries the payment_details_ prefix, still in name order.
     */
    public static final int payment_details_app_bar_title = R.string.payment_details_app_bar_title ;
    /**
     * The currency-symbol names here and further down spell that word with a non-Latin first
     * letter, so copy these names exactly instead of retyping them, or the R.string reference will
     * not resolve.
     */
    public static final int payment_details_cashback_negative_сurrency_symbol = R.string.payment_details_cashback_negative_сurrency_symbol ;
    public static final int payment_details_cashback_positive_сurrency_symbol = R.string.payment_details_cashback_positive_сurrency_symbol ;
    /**
     * Confirm-email dialog ids: two messages, two button titles and a title, kept together by
     * their shared prefix.
     */
    public static final int payment_details_confirm_email_dialog_document_message = R.string.payment_details_confirm_email_dialog_document_message ;
    public static final int payment_details_confirm_email_dialog_negative_button_title = R.string.payment_details_confirm_email_dialog_negative_button_title ;
    public static final int payment_details_confirm_email_dialog_positive_button_title = R.string.payment_details_confirm_email_dialog_positive_button_title ;
    public static final int payment_details_confirm_email_dialog_receipt_message = R.string.payment_details_confirm_email_dialog_receipt_message ;
    public static final int payment_details_confirm_email_dialog_title = R.string.payment_details_confirm_email_dialog_title ;
    /**
     * Send-dialog ids for the PDF and receipt variants, which share the same negative and positive
     * button titles.
     */
    public static final int payment_details_dialog_send_negative_button_title = R.string.payment_details_dialog_send_negative_button_title ;
    public static final int payment_details_dialog_send_pdf_message = R.string.payment_details_dialog_send_pdf_message ;
    public static final int payment_details_dialog_send_pdf_title = R.string.payment_details_dialog_send_pdf_title ;
    public static final int payment_details_dialog_send_positive_button_title = R.string.payment_details_dialog_send_positive_button_title ;
    public static final int payment_details_dialog_send_receipt_message = R.string.payment_details_dialog_send_receipt_message ;
    public static final int payment_details_dialog_send_receipt_title = R.string.payment_details_dialog_send_receipt_title ;
    /**
     * Success-screen ids come in matched sets for document and receipt, each with a button title,
     * a description and a title.
     */
    public static final int payment_details_document_success_button_title = R.string.payment_details_document_success_button_title ;
    public static final int payment_details_document_success_description = R.string.payment_details_document_success_description ;
    public static final int payment_details_document_success_title = R.string.payment_details_document_success_title ;
    public static final int payment_details_menu_item_bill = R.string.payment_details_menu_item_bill ;
    public static final int payment_details_menu_item_document = R.string.payment_details_menu_item_document ;
    public static final int payment_details_negative_сurrency_symbol = R.string.payment_details_negative_сurrency_symbol ;
    public static final int payment_details_positive_сurrency_symbol = R.string.payment_details_positive_сurrency_symbol ;
    public static final int payment_details_receipt_success_button_title = R.string.payment_details_receipt_success_button_title ;
    public static final int payment_details_receipt_success_description = R.string.payment_details_receipt_success_description ;
    public static final int payment_details_receipt_success_title = R.string.payment_details_receipt_success_title ;
    public static final int payment_details_send_receipt_button_title = R.string.payment_details_send_receipt_button_title ;
    /**
     * Toast texts follow the same document and receipt split as the success ids above.
     */
    public static final int payment_details_toast_notification_document_text = R.string.payment_details_toast_notification_document_text ;
    public static final int payment_details_toast_notification_receipt_text = R.string.payment_details_toast_notification_receipt_text ;
    /**
     * Sorts last because its name starts with the non-Latin letter, which comes after every Latin
     * letter in code-point order.
     */
    public static final int payment_details_сurrency_symbol = R.string.payment_details_сurrency_symbol ;
}
