/*
 * Holds named int constants for callers to read by name, laid out in two runs each in name order:
 * the first ends at vertical_margin, the second starts at bankCardViewItemHeight.
 */
package ru.zalvovik.newwallet;

/**
 * Abstract so it cannot be created with new; every field is static and final.
 */
public abstract class DimenRes {
    /**
     * Each field is a literal-initialized constant variable, so javac inlines the value into
     * callers; changing a number requires recompiling every class that reads it.
     */
    public static final int bottom_margin_with_settings_button = 2131165267;
    public static final int button_size = 2131165271;
    public static final int cashback_blocks_spacing = 2131165279;
    public static final int divider_height_0_5 = 2131165483;
    public static final int horizontal_margin = 2131165502;
    public static final int none_margin = 2131166340;
    public static final int progressbar_size = 2131166377;
    public static final int right_margin_with_close_button = 2131166383;
    public static final int rounding_8dp = 2131166385;
    public static final int swipe_delete_icon_margin = 2131166621;
    public static final int swipe_delete_icon_size = 2131166622;
    public static final int vertical_margin = 2131166638;
    /**
     * The numbers do not follow file order across the two runs: bankCardViewItemHeight at
     * 2131165266 is smaller than bottom_margin_with_settings_button above, so lookups must go by
     * name and never by position or arithmetic.
     */
    public static final int bankCardViewItemHeight = 2131165266;
    public static final int button_height = 2131165270;
    public static final int card_limit_blocks_spacing = 2131165272;
    public static final int card_limit_progress_rounding = 2131165274;
    public static final int card_limit_progress_slider_width = 2131165275;
    public static final int dividerHeight = 2131165482;
    public static final int dot_default_margin_end = 2131165484;
    public static final int dot_none_margin = 2131165485;
    public static final int dot_selected_margin_end = 2131165486;
    public static final int filter_list_margin_bottom_default = 2131165490;
    public static final int filter_list_margin_bottom_with_apply_button = 2131165491;
    public static final int filter_list_margin_horizontal_default = 2131165492;
    public static final int filter_list_margin_top_default = 2131165493;
    public static final int main_item_payments_horizontal_margin = 2131165894;
    public static final int margin_main_horizontal = 2131165895;
    public static final int materialCardViewRegularHeight = 2131165896;
    public static final int padding_16_dp = 2131166359;
    public static final int padding_24_dp = 2131166360;
    public static final int padding_26_dp = 2131166361;
    public static final int padding_76_dp = 2131166362;
    /**
     * As plain ints these constants carry no type of their own, so the compiler accepts one where
     * a ColorRes value or any other int is expected.
     */
    public static final int paymentAmountHeight = 2131166363;
    public static final int paymentAmountSuggestionsBoundSpacing = 2131166364;
    public static final int paymentAmountSuggestionsSpacing = 2131166365;
    public static final int paymentTypeBaseItemHeight = 2131166366;
    public static final int paymentTypeChoiceHeight = 2131166367;
    public static final int paymentTypeComplexItemCornersRadius = 2131166368;
    public static final int paymentTypeIconSize = 2131166369;
    public static final int rounded_chart_percents_text_size = 2131166384;
    public static final int small_digital_card_margin_top = 2131166386;
    public static final int toolbarHeight = 2131166629;
}
