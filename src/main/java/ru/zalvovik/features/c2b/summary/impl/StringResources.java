/*
 * Fixed integer identifiers for the summary feature's text entries, one per name.
 */
package ru.zalvovik.features.c2b.summary.impl;

/**
 * Строковые ресурсы
 */
public abstract class StringResources {
    /**
     * Declared as compile-time constants, so callers inline the values; across the list each value
     * is one more than the previous.
     */
    public static final int c2b_account_text = 2131951825;

    public static final int c2b_account_title = 2131951826;

    public static final int c2b_auto_refill_ignore_error_text = 2131951827;

    public static final int c2b_blocked_user_button_text = 2131951828;

    public static final int c2b_currency_suffix_rub = 2131951829;

    public static final int c2b_default_error_button_text = 2131951830;

    public static final int c2b_internal_error_description = 2131951831;

    public static final int c2b_internal_error_title = 2131951832;

    public static final int c2b_payment_button = 2131951833;

    public static final int c2b_payment_purpose = 2131951834;

    public static final int c2b_qr_not_activated_button_text = 2131951835;

    public static final int c2b_receiver_name = 2131951836;

    public static final int c2b_refill = 2131951837;

    public static final int c2b_toolbar_title = 2131951838;

    public static final int c2b_сurrency_zero_symbol_rub = 2131951839;
}
