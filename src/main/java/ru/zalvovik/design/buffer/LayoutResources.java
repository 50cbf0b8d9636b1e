/*
 * Layout identifiers for the gg components, held as int compile-time constants and inlined into
 * any class that reads them.
 */
package ru.zalvovik.design.buffer;

/**
 * The thirteen values run without gaps from 2131558710 for gg_component_button to 2131558722 for
 * gg_top_app_bar_component, in alphabetical order of field name.
 */
public abstract class LayoutResources {

    public static final int gg_component_data_row_switch =
            2131558714;

    public static final int gg_component_check_box = 2131558712;

    public static final int gg_component_notification_toast =
            2131558717;

    public static final int gg_component_notification_inline =
            2131558716;

    public static final int gg_component_input = 2131558715;

    public static final int gg_component_chip_transaction = 2131558713;

    public static final int gg_component_pin_code_input = 2131558718;

    public static final int gg_spinner_component = 2131558721;

    public static final int gg_partner_card_component =
            2131558720;

    public static final int gg_component_button = 2131558710;

    public static final int gg_component_transaction_data_row =
            2131558719;

    public static final int gg_component_captcha = 2131558711;

    public static final int gg_top_app_bar_component = 2131558722;

}
