/*
 * Resource ids for the bank list and its adding and removing confirmation dialog. Two fields are
 * initialised in their declarations, so they are compile-time constants that callers inline; the
 * rest are set in the static block and read at runtime. Changing an inlined id means recompiling
 * its callers, while the others take effect without that.
 */
package ru.zalvovik.features.sbpbankslist.impl;

public abstract class SbpBanksListResources {
    public static final int sbp_banks_list_apply_button_text = 2131953477;
    public static final int sbp_banks_list_description;
    public static final int sbp_banks_list_nothing_found;
    public static final int sbp_banks_list_search_placeholder;
    public static final int sbp_banks_list_search_title = 2131953481;
    public static final int sbp_banks_list_success_message;
    public static final int sbp_banks_list_title;
    public static final int sbp_confirmation_dialog_adding_description;
    public static final int sbp_confirmation_dialog_negative;
    public static final int sbp_confirmation_dialog_positive;
    public static final int sbp_confirmation_dialog_removing_description;
    public static final int sbp_confirmation_dialog_title;

    static {
        sbp_banks_list_description = 2131953478;
        sbp_banks_list_nothing_found = 2131953479;
        sbp_banks_list_search_placeholder = 2131953480;
        sbp_banks_list_success_message = 2131953482;
        sbp_banks_list_title = 2131953483;
        sbp_confirmation_dialog_adding_description = 2131953484;
        sbp_confirmation_dialog_negative = 2131953485;
        sbp_confirmation_dialog_positive = 2131953486;
        sbp_confirmation_dialog_removing_description = 2131953487;
        sbp_confirmation_dialog_title = 2131953488;
    }
}
