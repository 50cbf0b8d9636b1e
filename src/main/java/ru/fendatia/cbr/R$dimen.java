package ru.fendatia.cbr;

/**
 * Dimension resource ids under the prefix 0x7f07. An id from here only names the entry. Reading it
 * through Resources.getDimension or getDimensionPixelSize is what turns it into a size, and the
 * size can vary with the device configuration.
 */
public abstract class R$dimen {
        /**
         * The ids run one apart in name order, from 0x0060 up to cbr_viewport_border_width at
         * 0x0088, which makes 41 entries. Inserting a name in the middle shifts every later id by
         * one.
         */
        public static final int cbr_agreement_card_corner_radius = 0x7f070060;
        public static final int cbr_agreement_card_stroke_width = 0x7f070061;
        public static final int cbr_autocapture_hint_min_height = 0x7f070062;
        public static final int cbr_autocapture_switch_min_height = 0x7f070063;
        public static final int cbr_bottom_sheet_corner_radius = 0x7f070064;
        public static final int cbr_bottom_sheet_top_padding = 0x7f070065;
        public static final int cbr_checkbox_min_height = 0x7f070066;
        public static final int cbr_checkbox_top_bottom_padding = 0x7f070067;
        public static final int cbr_collapsed_intro_height = 0x7f070068;
        public static final int cbr_dounded_divider_height = 0x7f070069;
        public static final int cbr_file_attachment_corner_radius = 0x7f07006a;
        public static final int cbr_file_attachment_preview_corner_radius = 0x7f07006b;
        public static final int cbr_frame_stroke_interval = 0x7f07006c;
        public static final int cbr_frame_stroke_width = 0x7f07006d;
        public static final int cbr_icon_size_huge = 0x7f07006e;
        public static final int cbr_icon_size_large = 0x7f07006f;
        public static final int cbr_icon_size_medium = 0x7f070070;
        public static final int cbr_icon_size_normal = 0x7f070071;
        public static final int cbr_icon_size_normal_large = 0x7f070072;
        public static final int cbr_icon_size_small = 0x7f070073;
        public static final int cbr_image_button_padding = 0x7f070074;
        public static final int cbr_margin_flag = 0x7f070075;
        public static final int cbr_margin_huge = 0x7f070076;
        public static final int cbr_margin_large = 0x7f070077;
        public static final int cbr_margin_medium = 0x7f070078;
        public static final int cbr_margin_medium_small = 0x7f070079;
        public static final int cbr_margin_small = 0x7f07007a;
        public static final int cbr_margin_small_tiny = 0x7f07007b;
        public static final int cbr_margin_tiny = 0x7f07007c;
        public static final int cbr_margin_tiny_micro = 0x7f07007d;
        public static final int cbr_min_button_size = 0x7f07007e;
        public static final int cbr_normal_button_size = 0x7f07007f;
        public static final int cbr_pin_view_item_padding = 0x7f070080;
        public static final int cbr_pin_view_item_spacing = 0x7f070081;
        public static final int cbr_progress_bar_size_large = 0x7f070082;
        public static final int cbr_progress_bar_size_medium = 0x7f070083;
        public static final int cbr_progress_bar_size_small = 0x7f070084;
        public static final int cbr_radiobutton_min_height = 0x7f070085;
        public static final int cbr_radiobutton_top_bottom_padding = 0x7f070086;
        public static final int cbr_state_frame_radius = 0x7f070087;
        public static final int cbr_viewport_border_width = 0x7f070088;
}
