/*
 * Drawable identifiers held as int compile-time constants, inlined into their readers like the
 * other classes in this package. Values follow the alphabetical order of the names, so
 * neighbouring names such as gg_checkbox_background, gg_checkbox_frame and gg_checkbox_mark hold
 * consecutive numbers.
 */
package ru.zalvovik.design.buffer;

/**
 * The 32 gg_ fields fill 2131231509 to 2131231540 with no gap or repeat; foreground_text_gradient
 * and logo_gray sit outside that run.
 */
public abstract class DrawableResources {

    public static final int gg_info_rect = 2131231522;

    public static final int gg_arrow_back = 2131231509;

    public static final int gg_ic_close = 2131231521;

    public static final int gg_background_icon = 2131231510;

    public static final int gg_background_status_mask = 2131231512;

    /**
     * The nine gg_status_icon_helper_ fields, split across two blocks of this class, take the
     * consecutive values 2131231532 to 2131231540.
     */
    public static final int gg_status_icon_helper_error = 2131231533;

    public static final int gg_status_icon_helper_verified =
            2131231538;

    public static final int gg_status_icon_helper_warning =
            2131231540;

    public static final int gg_status_icon_helper_info = 2131231536;

    public static final int gg_status_icon_helper_contactless =
            2131231532;

    public static final int gg_status_icon_helper_locked = 2131231537;

    public static final int gg_status_icon_helper_wait = 2131231539;

    public static final int gg_checkbox_background = 2131231516;

    public static final int gg_checkbox_frame = 2131231517;

    public static final int gg_checkbox_mark = 2131231518;

    public static final int gg_background_icon_9 = 2131231511;

    public static final int gg_borderless_ripple_rounded_16 =
            2131231513;

    public static final int gg_borderless_ripple_rounded_8 =
            2131231514;

    public static final int gg_contactless_16 = 2131231519;

    public static final int gg_status_icon_helper_failed =
            2131231534;

    public static final int gg_status_icon_helper_hold =
            2131231535;

    public static final int gg_pin_error = 2131231523;

    public static final int gg_pin_filled = 2131231524;

    public static final int gg_pin_rest = 2131231525;

    /**
     * Six spinner drawables, accent and inverse at sizes 24, 32 and 48, hold 2131231526 to
     * 2131231531 in that order.
     */
    public static final int gg_spinner_accent_24 = 2131231526;

    public static final int gg_spinner_accent_32 = 2131231527;

    public static final int gg_spinner_accent_48 = 2131231528;

    public static final int gg_spinner_inverse_24 = 2131231529;

    public static final int gg_spinner_inverse_32 = 2131231530;

    public static final int gg_spinner_inverse_48 = 2131231531;

    public static final int gg_button_progress_spinner = 2131231515;

    public static final int gg_ic_chevron_right = 2131231520;

    /**
     * Not prefixed gg_; its value, 2131231506, is lower than that of any gg_ drawable.
     */
    public static final int foreground_text_gradient = 2131231506;

    public static final int logo_gray = 2131231777;

}
