/*
 * Holds the gg color identifiers as int compile-time constants. Java inlines such values into
 * every class that reads them, so a change here takes effect only after those classes are
 * recompiled.
 */
package ru.zalvovik.design.buffer;

/**
 * The 18 values form one unbroken run from 2131099945 to 2131099962, assigned in alphabetical
 * order of field name, so no two fields share a value.
 */
public abstract class ColorResources {

    public static final int gg_borderless_ripple_color = 2131099947;

    public static final int gg_color_background_accent_40 =
            2131099948;

    public static final int gg_primary = 2131099957;

    public static final int gg_icon_accent = 2131099950;

    public static final int gg_icon_accent_03 = 2131099951;

    public static final int gg_icon_accent_08 = 2131099952;

    public static final int gg_text_primary = 2131099960;

    public static final int gg_icon_inverse = 2131099954;

    public static final int gg_icon_inverse_03 = 2131099955;

    public static final int gg_icon_inverse_08 = 2131099956;

    public static final int gg_enable_state_list_accent_neutral_subtle =
            2131099949;

    public static final int gg_switch_track_selector =
            2131099959;

    public static final int gg_icon_accent_inverse =
            2131099953;

    public static final int gg_switch_thumb_selector =
            2131099958;

    public static final int gg_border_danger =
            2131099946;

    public static final int gg_background_update_subtle = 2131099945;

    public static final int gg_text_update = 2131099961;

    public static final int gg_transparent = 2131099962;

}
