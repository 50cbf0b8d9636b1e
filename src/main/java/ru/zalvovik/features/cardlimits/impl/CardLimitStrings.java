/*
 * Integer resource identifiers for card limits texts, named for the toolbar title, identification
 * states and message template, the limit template, the increase-limits button and the no-limit
 * label.
 */
package ru.zalvovik.features.cardlimits.impl;

public abstract class CardLimitStrings {
    public static final int digital_card_limits_fully_identified = 2131952442;
    public static final int digital_card_limits_identification_message_template = 2131952443;
    public static final int digital_card_limits_increase_limits_button = 2131952444;
    public static final int digital_card_limits_no_limit = 2131952445;
    public static final int digital_card_limits_simple_identified = 2131952446;
    public static final int digital_card_limits_template = 2131952447;
    public static final int digital_card_limits_toolbar_title = 2131952448;
    public static final int empty = 2131952526;
}
