/*
 * Names the Account feature's text constants as public static final ints so UI code can refer to
 * them by name. Most fields are assigned in the static block, which keeps them from being
 * compile-time constants, so other classes read them at run time. Three item_title fields use
 * direct initializers instead, so Java copies their values into any class that reads them, and
 * those classes must be recompiled if the values change.
 */
package ru.zalvovik.features.main.account.impl;

/**
 * Ресурсы фичи Account
 */
public abstract class AccountStrings {
    public static final int account_status_description_anonymous;
    public static final int account_status_description_blocked;
    public static final int account_status_description_blocked_clickable_part;
    public static final int account_status_description_full_verified;
    public static final int account_status_description_simple_verified;
    public static final int account_status_title_anonymous;
    public static final int account_status_title_blocked;
    public static final int account_status_title_full_verified;
    public static final int account_status_title_simple_verified;
    public static final int education_banner_description;
    public static final int education_banner_title;
    public static final int email_confirmation_inline_notification_action_button_title;
    public static final int email_confirmation_inline_notification_description;
    public static final int email_confirmation_inline_notification_title;
    public static final int exit_button_title;
    public static final int item_status_off;
    public static final int item_status_on;
    public static final int item_title_auto_refill;
    /**
     * Unlike most neighbours this is a compile-time constant, so it can serve as a switch case
     * label, which the static-block fields cannot.
     */
    public static final int item_title_auto_refill_disabled = 2131952751;
    public static final int item_title_auto_refill_enabled = 2131952752;
    public static final int item_title_finance;
    /**
     * Also a compile-time constant, like item_title_auto_refill_disabled and
     * item_title_auto_refill_enabled.
     */
    public static final int item_title_notification_service = 2131952754;
    public static final int item_title_reports;
    public static final int item_title_responsible_gaming;
    public static final int item_title_security;
    public static final int item_title_settings;
    public static final int toolbar_title;

    static {
        account_status_description_anonymous = 2131951654;
        account_status_description_blocked = 2131951655;
        account_status_description_blocked_clickable_part = 2131951656;
        account_status_description_full_verified = 2131951657;
        account_status_description_simple_verified = 2131951658;
        account_status_title_anonymous = 2131951675;
        account_status_title_blocked = 2131951676;
        account_status_title_full_verified = 2131951677;
        account_status_title_simple_verified = 2131951678;
        education_banner_description = 2131952502;
        education_banner_title = 2131952503;
        email_confirmation_inline_notification_action_button_title = 2131952516;
        email_confirmation_inline_notification_description = 2131952517;
        email_confirmation_inline_notification_title = 2131952518;
        exit_button_title = 2131952554;
        item_status_off = 2131952748;
        item_status_on = 2131952749;
        item_title_auto_refill = 2131952750;
        item_title_finance = 2131952753;
        item_title_reports = 2131952755;
        item_title_responsible_gaming = 2131952756;
        item_title_security = 2131952757;
        item_title_settings = 2131952758;
        toolbar_title = 2131953862;
    }
}
