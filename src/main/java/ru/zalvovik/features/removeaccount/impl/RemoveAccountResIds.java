/*
 * Each field is a static final int with a constant initializer. Java code that reads one therefore
 * gets the number inlined at compile time, and that code must be recompiled to see a changed
 * value.
 */
package ru.zalvovik.features.removeaccount.impl;

/**
 * String resource ids of the remove-account feature.
 */
public abstract class RemoveAccountResIds {
    /**
     * The ids are neither contiguous nor in declaration order; this title is numerically above its
     * description. No id can therefore be computed from another.
     */
    public static final int remove_account_sms_title = 2131953419;

    public static final int remove_account_sms_description = 2131953417;

    public static final int remove_account_success_message = 2131953420;

    public static final int deny_error_title = 2131952404;

    public static final int deny_error_text = 2131952402;

    public static final int remove_account_abort_dialog_title = 2131953404;

    public static final int remove_account_abort_dialog_description = 2131953401;

    public static final int remove_account_abort_dialog_positive = 2131953403;

    public static final int remove_account_abort_dialog_negative = 2131953402;

    public static final int remove_acceptance_title = 2131953400;

    /**
     * The four descriptions are separate constants rather than an array, so a fifth one needs its
     * own new field.
     */
    public static final int remove_acceptance_description_1 = 2131953395;

    public static final int remove_acceptance_description_2 = 2131953396;

    public static final int remove_acceptance_description_3 = 2131953397;

    public static final int remove_acceptance_description_4 = 2131953398;

    public static final int remove_acceptance_description_toggle = 2131953399;

    public static final int remove_acceptance_button_title = 2131953394;

    public static final int remove_reason_title = 2131953446;

    public static final int remove_reason_description = 2131953440;

    public static final int remove_reason_hint_reason_other = 2131953441;

    public static final int remove_reason_button_continue = 2131953438;

    /**
     * The reason options down to remove_reason_other are separate ints; any list of them has to be
     * built by the code that uses them.
     */
    public static final int remove_reason_boring_bet = 2131953437;

    public static final int remove_reason_bet_provider_problem = 2131953436;

    public static final int remove_reason_lose_money = 2131953442;

    public static final int remove_reason_new_account = 2131953443;

    public static final int remove_reason_service_problem = 2131953445;

    public static final int remove_reason_change_phone = 2131953439;

    public static final int remove_reason_other = 2131953444;
}
