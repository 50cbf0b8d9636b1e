/*
 * Declares 47 named int constants, grouped by name prefix: autorefill_*,
 * disable_autorefill_dialog_*, promo_auto_refill_bottom_sheet_*, remove_autorefill_dialog_* and a
 * remove_autorefill success toast. Eight get their value at declaration and the other 39 in the
 * static initializer. The class is abstract and has only static fields, so it cannot be
 * instantiated directly.
 */
package ru.zalvovik.features.autorefill.impl;

public abstract class AutoRefillStrings {
    /**
     * Blank finals like this one have no value until the static block below assigns them. Java
     * rejects reading them by simple name before that point, and each must be assigned exactly
     * once there.
     */
    public static final int autorefill_appbar_title;
    public static final int autorefill_debit_account;
    public static final int autorefill_disable_success_toast_message;
    public static final int autorefill_enable_button_label;
    public static final int autorefill_hint_default;
    public static final int autorefill_hint_disabled;
    public static final int autorefill_hint_enabled;
    /**
     * Fields with a constant initializer are compile-time constants, so javac copies 2131951739
     * and the others into every class that reads them. Changing one means recompiling those
     * readers; the blank finals are instead read at run time. The seven info values run without
     * gaps from 2131951739 to 2131951745.
     */
    public static final int autorefill_info_button_title = 2131951739;
    public static final int autorefill_info_description = 2131951740;
    public static final int autorefill_info_step1 = 2131951741;
    public static final int autorefill_info_step2 = 2131951742;
    public static final int autorefill_info_step3 = 2131951743;
    public static final int autorefill_info_step4 = 2131951744;
    public static final int autorefill_info_title = 2131951745;
    public static final int autorefill_limit_hint;
    public static final int autorefill_limit_not_set;
    public static final int autorefill_limit_title;
    public static final int autorefill_limits_amount_hint;
    public static final int autorefill_limits_amount_label;
    /**
     * The inline value 2131951751 sits between autorefill_limits_amount_label (2131951750) and
     * autorefill_limits_amount_too_large_error (2131951752). Values follow the alphabetical field
     * order whether they are assigned inline or in the static block.
     */
    public static final int autorefill_limits_amount_required_error = 2131951751;
    public static final int autorefill_limits_amount_too_large_error;
    public static final int autorefill_limits_amount_too_small_error;
    public static final int autorefill_limits_disabled_notification_message;
    public static final int autorefill_limits_enabled_notification_message;
    public static final int autorefill_limits_hint_disabled;
    public static final int autorefill_limits_hint_enabled;
    public static final int autorefill_limits_save_button;
    public static final int autorefill_limits_save_dialog_message;
    public static final int autorefill_limits_save_dialog_negative_button;
    public static final int autorefill_limits_save_dialog_positive_button;
    public static final int autorefill_limits_save_dialog_title;
    public static final int autorefill_limits_title;
    public static final int autorefill_limits_toggle_title;
    public static final int autorefill_unbind_account_label;
    public static final int autorefill_withdraw_from_debit_label;
    /**
     * The dialog and toast groups sit in separate ranges: 2131952489 to 2131952492 here,
     * 2131953316 to 2131953318 for the promo fields, and 2131953431 to 2131953435 for the remove
     * fields.
     */
    public static final int disable_autorefill_dialog_button_title_negative;
    public static final int disable_autorefill_dialog_button_title_positive;
    public static final int disable_autorefill_dialog_message;
    public static final int disable_autorefill_dialog_title;
    public static final int promo_auto_refill_bottom_sheet_button_label;
    public static final int promo_auto_refill_bottom_sheet_message;
    public static final int promo_auto_refill_bottom_sheet_title;
    public static final int remove_autorefill_dialog_button_title_negative;
    public static final int remove_autorefill_dialog_button_title_positive;
    public static final int remove_autorefill_dialog_message;
    public static final int remove_autorefill_dialog_title;
    public static final int remove_autorefill_success_toast_message;

    static {
        // Assignments follow declaration order. Reading one of these blank finals from another
        // class runs this block first, but reading an inline compile-time constant does not
        // initialise the class.
        autorefill_appbar_title = 2131951727;
        // Gaps such as 2131951728, 2131951729 and 2131951733 belong to no field in this class.
        autorefill_debit_account = 2131951730;
        autorefill_disable_success_toast_message = 2131951731;
        autorefill_enable_button_label = 2131951732;
        autorefill_hint_default = 2131951734;
        autorefill_hint_disabled = 2131951735;
        autorefill_hint_enabled = 2131951736;
        autorefill_limit_hint = 2131951746;
        autorefill_limit_not_set = 2131951747;
        autorefill_limit_title = 2131951748;
        autorefill_limits_amount_hint = 2131951749;
        autorefill_limits_amount_label = 2131951750;
        autorefill_limits_amount_too_large_error = 2131951752;
        autorefill_limits_amount_too_small_error = 2131951753;
        autorefill_limits_disabled_notification_message = 2131951754;
        autorefill_limits_enabled_notification_message = 2131951755;
        autorefill_limits_hint_disabled = 2131951756;
        autorefill_limits_hint_enabled = 2131951757;
        autorefill_limits_save_button = 2131951758;
        autorefill_limits_save_dialog_message = 2131951759;
        autorefill_limits_save_dialog_negative_button = 2131951760;
        autorefill_limits_save_dialog_positive_button = 2131951761;
        autorefill_limits_save_dialog_title = 2131951762;
        autorefill_limits_title = 2131951763;
        autorefill_limits_toggle_title = 2131951764;
        autorefill_unbind_account_label = 2131951767;
        autorefill_withdraw_from_debit_label = 2131951768;
        disable_autorefill_dialog_button_title_negative = 2131952489;
        disable_autorefill_dialog_button_title_positive = 2131952490;
        disable_autorefill_dialog_message = 2131952491;
        disable_autorefill_dialog_title = 2131952492;
        promo_auto_refill_bottom_sheet_button_label = 2131953316;
        promo_auto_refill_bottom_sheet_message = 2131953317;
        promo_auto_refill_bottom_sheet_title = 2131953318;
        remove_autorefill_dialog_button_title_negative = 2131953431;
        remove_autorefill_dialog_button_title_positive = 2131953432;
        remove_autorefill_dialog_message = 2131953433;
        remove_autorefill_dialog_title = 2131953434;
        // All 47 values differ from one another.
        remove_autorefill_success_toast_message = 2131953435;
    }
}
