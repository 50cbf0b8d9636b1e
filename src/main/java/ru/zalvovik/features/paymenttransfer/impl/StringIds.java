/*
 * Fixed string resource ids for this feature's buttons, banners, dialogs, top app bar titles and
 * withdraw offer message, kept as compile-time int constants. Because they are static final ints,
 * Java inlines them into every class that reads them, so a changed value takes effect only after
 * those classes are recompiled.
 */
package ru.zalvovik.features.paymenttransfer.impl;

public abstract class StringIds {
    public static final int sum_input_button_title = 2131953797;
    public static final int autorefill_banner_button_title = 2131951728;
    public static final int autorefill_banner_description = 2131951729;
    public static final int c2c_button_title = 2131951840;
    public static final int fee_error = 2131952567;
    public static final int identification_for_sbp_dialog_description = 2131952697;
    public static final int identification_for_sbp_dialog_title = 2131952698;
    public static final int payment_transfer_sum_input_button = 2131953290;
    public static final int payment_transfer_top_app_bar_title_bk_refill = 2131953291;
    public static final int payment_transfer_top_app_bar_title_refill = 2131953292;
    public static final int payment_transfer_top_app_bar_title_withdraw = 2131953293;
    public static final int withdraw_card_offer_message_button_text = 2131953915;
    public static final int withdraw_card_offer_message_description = 2131953916;
    public static final int withdraw_card_offer_message_title = 2131953917;
}
