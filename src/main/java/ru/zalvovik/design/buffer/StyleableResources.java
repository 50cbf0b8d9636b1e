/*
 * Each int array lists attribute identifiers for one gg component, and each constant named
 * ArrayName_attribute is a position in that array. For example,
 * GgDataRowSwitchComponent_gg_data_row_switch_title is 7, which selects 2130969403. Every index
 * lies within its array, and each position is named exactly once, in alphabetical order of
 * attribute name. Inserting or removing an entry shifts the later positions, so the index
 * constants must be renumbered with it.
 */
package ru.zalvovik.design.buffer;

public abstract class StyleableResources {

    /**
     * Entries ascend. The last two, 2130969411 and 2130969412 for gg_show_divider and
     * gg_show_icon_plate, come after GgNotificationInlineComponent's run, so this array is not one
     * contiguous block.
     */
    public static final int[] GgDataRowSwitchComponent = new int[]{2130969396, 2130969397, 2130969398,
            2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969411, 2130969412};

    /*Title*/
    public static final int GgDataRowSwitchComponent_gg_data_row_switch_title =
            7;

    /*Subtitle*/
    public static final int GgDataRowSwitchComponent_gg_data_row_switch_subtitle =
            6;

    /*show divider*/
    public static final int GgDataRowSwitchComponent_gg_show_divider =
            8;

    /*show icon plate*/
    public static final int GgDataRowSwitchComponent_gg_show_icon_plate =
            9;

    /*Switch state*/
    public static final int GgDataRowSwitchComponent_gg_data_row_switch_is_checked =
            0;

    /*Left icon*/
    public static final int GgDataRowSwitchComponent_gg_data_row_switch_left_icon =
            2;

    /*Left icon tint color*/
    public static final int GgDataRowSwitchComponent_gg_data_row_switch_left_icon_tint_color =
            3;

    /*Label*/
    public static final int GgDataRowSwitchComponent_gg_data_row_switch_label =
            1;

    /**
     * Right icon
     */
    public static final int GgDataRowSwitchComponent_gg_data_row_switch_right_icon =
            4;

    /*Right icon tint color*/
    public static final int GgDataRowSwitchComponent_gg_data_row_switch_right_icon_tint_color =
            5;

    /**
     * Seven contiguous entries, 2130969404 to 2130969410, indexed 0 to 6 from description through
     * type.
     */
    public static final int[] GgNotificationInlineComponent =
            new int[]{2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410};

    /*Description*/
    public static final int GgNotificationInlineComponent_gg_notification_inline_description =
            0;

    /*Icon*/
    public static final int GgNotificationInlineComponent_gg_notification_inline_icon =
            1;


    /*has button*/
    public static final int GgNotificationInlineComponent_gg_notification_inline_show_button =
            2;

    /*has close button*/
    public static final int GgNotificationInlineComponent_gg_notification_inline_show_close_button =
            3;

    /*Title of the button*/
    public static final int GgNotificationInlineComponent_gg_notification_inline_text_button =
            4;

    /*Title*/
    public static final int GgNotificationInlineComponent_gg_notification_inline_title =
            5;

    /*Type*/
    public static final int GgNotificationInlineComponent_gg_notification_inline_type =
            6;

    /**
     * Two entries: index 0 reads the checked state and index 1 the enabled state.
     */
    public static final int[] GgCheckBoxComponent =
            new int[]{2130969394, 2130969395};

    /*Component state*/
    public static final int GgCheckBoxComponent_gg_check_box_checked =
            0;

    public static final int GgCheckBoxComponent_gg_check_box_enabled =
            1;

    /**
     * Index 0 is the color style and index 1 the size, following the alphabetical order of the
     * attribute names.
     */
    public static final int[] GgSpinnerComponent =
            new int[]{2130969413, 2130969414};

    public static final int GgSpinnerComponent_gg_spinner_color_style =
            0;

    public static final int GgSpinnerComponent_gg_spinner_size =
            1;

    /*top app bar*/
    public static final int[] GgTopAppBarComponent = new int[]{2130969415, 2130969416, 2130969417, 2130969418};

    /**
     * Four entries, 2130969415 to 2130969418. The indices run leading icon 0, size 1, title 2,
     * trailing icon 3, so the declaration order below differs from the index order.
     */
    public static final int GgTopAppBarComponent_gg_top_app_bar_leading_icon =
            0;

    public static final int GgTopAppBarComponent_gg_top_app_bar_trailing_icon =
            3;

    public static final int GgTopAppBarComponent_gg_top_app_bar_title =
            2;

    public static final int GgTopAppBarComponent_gg_top_app_bar_size =
            1;
}
