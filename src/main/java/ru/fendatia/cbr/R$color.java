package ru.fendatia.cbr;

/**
 * Color resource ids, all under the prefix 0x7f06, with the same package, type and entry layout as
 * the attribute ids. A value passed to getColor or ContextCompat.getColor must come from here and
 * not from R$attr. Both are plain ints, so the compiler accepts either one, and the lookup then
 * fails or returns another resource.
 */
public abstract class R$color {
        /**
         * This entry is 0x001f and the next is 0x0044, so the color table holds entries between
         * them that this class does not name. From 0x0044 to 0x0077 the numbers run one apart in
         * name order. For example, cbr_body_text_color is 0x7f060044 and cbr_camera_content is
         * 0x7f060045.
         */
        public static final int auto_capture_frame_background = 0x7f06001f;
        public static final int cbr_body_text_color = 0x7f060044;
        public static final int cbr_camera_content = 0x7f060045;
        public static final int cbr_camera_control_bg = 0x7f060046;
        /**
         * Ids sort by name as text, not by the number inside the name. That is why
         * cbr_color_neutral_5 (0x004d) comes after neutral_40 (0x004c) and before neutral_60
         * (0x004e).
         */
        public static final int cbr_color_critical_10 = 0x7f060047;
        public static final int cbr_color_critical_30 = 0x7f060048;
        public static final int cbr_color_critical_50 = 0x7f060049;
        public static final int cbr_color_list_separator = 0x7f06004a;
        public static final int cbr_color_neutral_20 = 0x7f06004b;
        public static final int cbr_color_neutral_40 = 0x7f06004c;
        public static final int cbr_color_neutral_5 = 0x7f06004d;
        public static final int cbr_color_neutral_60 = 0x7f06004e;
        public static final int cbr_color_neutral_80 = 0x7f06004f;
        public static final int cbr_color_notify_bg = 0x7f060050;
        public static final int cbr_color_primary_100 = 0x7f060051;
        public static final int cbr_color_primary_5 = 0x7f060052;
        public static final int cbr_color_primary_50 = 0x7f060053;
        public static final int cbr_color_primary_60 = 0x7f060054;
        public static final int cbr_color_primary_80 = 0x7f060055;
        public static final int cbr_color_primary_90 = 0x7f060056;
        public static final int cbr_color_success_10 = 0x7f060057;
        public static final int cbr_color_success_30 = 0x7f060058;
        public static final int cbr_color_success_50 = 0x7f060059;
        public static final int cbr_color_warning_10 = 0x7f06005a;
        public static final int cbr_color_warning_30 = 0x7f06005b;
        public static final int cbr_color_warning_50 = 0x7f06005c;
        public static final int cbr_color_white_100 = 0x7f06005d;
        public static final int cbr_color_white_20 = 0x7f06005e;
        public static final int cbr_color_white_40 = 0x7f06005f;
        public static final int cbr_color_white_5 = 0x7f060060;
        public static final int cbr_color_white_5_on_primary = 0x7f060061;
        public static final int cbr_color_white_60 = 0x7f060062;
        public static final int cbr_color_white_80 = 0x7f060063;
        public static final int cbr_control_normal = 0x7f060064;
        public static final int cbr_edit_bg_color = 0x7f060065;
        public static final int cbr_edit_text_color = 0x7f060066;
        public static final int cbr_edit_text_hint_color = 0x7f060067;
        public static final int cbr_edit_tint_color = 0x7f060068;
        public static final int cbr_file_bg_color = 0x7f060069;
        public static final int cbr_file_item_color = 0x7f06006a;
        public static final int cbr_frame_color = 0x7f06006b;
        public static final int cbr_mrtd_tint_color = 0x7f06006c;
        public static final int cbr_pin_bg_color = 0x7f06006d;
        public static final int cbr_primary_5_color = 0x7f06006e;
        public static final int cbr_radio_bg_color = 0x7f06006f;
        public static final int cbr_step_bg_color = 0x7f060070;
        public static final int cbr_step_tint_color = 0x7f060071;
        public static final int cbr_subtitle_text_color = 0x7f060072;
        public static final int cbr_switch_text_color = 0x7f060073;
        public static final int cbr_tint_icon_neutral = 0x7f060074;
        public static final int cbr_transparent = 0x7f060075;
        public static final int cbr_videoident_document_bg_color = 0x7f060076;
        public static final int cbr_videoident_tint_color = 0x7f060077;
}
