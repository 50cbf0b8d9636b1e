/*
 * Groups the wallet's text entries as compile-time int constants, so code that reads them has the
 * numbers inlined and must be recompiled if they change. The values rise in declaration order.
 * Several entries come in pairs, such as the partners headers with _alt variants, or the cashback
 * titles and subtitles that match the two cashback images in WalletDrawableIds.
 */
package ru.zalvovik.features.main.wallet.impl;

public abstract class WalletStringIds {

    /**
     * Refill and withdraw button titles; BalanceAnalytics tracks taps on these two actions.
     */
    public static final int balance_button_refill_title = 2131951770;

    public static final int balance_button_withdraw_title = 2131951771;

    public static final int balance_email_confirmation_message = 2131951773;

    public static final int balance_title = 2131951774;

    public static final int bottom_sheet_identification_first_description = 2131951811;

    public static final int bottom_sheet_identification_title = 2131951813;

    public static final int cashback_header_title = 2131951895;

    public static final int cashback_subtitle_zalvovik = 2131951899;

    public static final int cashback_subtitle_partners = 2131951900;

    public static final int cashback_title_zalvovik = 2131951901;

    public static final int cashback_title_partners = 2131951902;

    public static final int fendatia_button_title = 2131952351;

    public static final int fendatia_personal_data_clickable_part = 2131952352;

    public static final int fendatia_personal_data_description = 2131952353;

    public static final int fendatia_timer_description = 2131952354;

    /**
     * Holds an int like every other field here, not the URL text itself.
     */
    public static final int fendatia_url = 2131952355;

    public static final int goods_header = 2131952622;

    public static final int goods_not_available_title = 2131952624;

    public static final int in_app_update_ready_to_install_button_negative_text = 2131952725;

    public static final int in_app_update_ready_to_install_button_positive_text = 2131952726;

    public static final int in_app_update_ready_to_install_message = 2131952727;

    public static final int in_app_update_ready_to_install_title = 2131952728;

    /**
     * Each partners entry has an _alt twin, so any caller that picks one of a pair needs both.
     */
    public static final int partners_all_partners = 2131953187;

    public static final int partners_all_partners_alt = 2131953188;

    public static final int partners_header_all_partners = 2131953194;

    public static final int partners_header_all_partners_alt = 2131953195;

    public static final int partners_header_refill_partner = 2131953196;

    public static final int partners_header_refill_partner_alt = 2131953197;

    public static final int partners_header_warning_partners = 2131953198;

    public static final int partners_header_warning_partners_alt = 2131953199;

    public static final int push_inline_notification_action_button_title = 2131953321;

    public static final int push_inline_notification_description = 2131953322;

    public static final int toolbar_user_blocked_toast_description = 2131953869;

    public static final int toolbar_user_blocked_toast_title = 2131953870;
}
