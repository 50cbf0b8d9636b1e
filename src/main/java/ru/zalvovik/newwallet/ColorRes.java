/*
 * Gathers named int constants in one holder class so other code can refer to each value by name;
 * nothing here computes with them. Most fields are initialized with literals, but three are blank
 * finals assigned in the static initializer, which changes how callers see them.
 */
package ru.zalvovik.newwallet;

/**
 * Being abstract, the class cannot be instantiated with new, though its implicit constructor still
 * allows subclasses; all access goes through the static fields.
 */
public abstract class ColorRes {
    /**
     * This field and the next two are not compile-time constants because they get their values in
     * the static block: reading one from another class triggers initialization of ColorRes and
     * fetches the value at run time, and none of the three can appear in switch case labels or
     * annotation arguments.
     */
    public static final int chat_bot_button_disabled;
    public static final int increased_percent;
    public static final int shimmer_color;
    /**
     * Literal-initialized static finals are constant variables, so javac copies the number into
     * each caller's bytecode; after one of these values changes, every class that uses it must be
     * recompiled or it keeps the old number.
     */
    public static final int base_percent = 2131099684;
    public static final int bg_button_color = 2131099685;
    public static final int black = 2131099687;
    public static final int black_0_08 = 2131099688;
    public static final int black_0_12 = 2131099689;
    public static final int black_0_8 = 2131099690;
    public static final int blocked_navigation_bar_background = 2131099691;
    public static final int border_color_story = 2131099692;
    public static final int bottom_navigation_bar_background = 2131099693;
    /**
     * The numbers are not consecutive: bottom_navigation_bar_background is 2131099693 and this one
     * jumps to 2131099706, so no code may derive one constant from another by adding an offset.
     */
    public static final int button_selector_color_list = 2131099706;
    public static final int button_selector_color_red_list = 2131099707;
    public static final int button_selector_secondary_color_list = 2131099708;
    public static final int calendar_icon_color = 2131099709;
    public static final int chat_message_time_operator = 2131099769;
    public static final int chat_text_selection = 2131099770;
    public static final int checkedSwitchTrack = 2131099771;
    public static final int correctGreen = 2131099787;
    public static final int dark = 2131099856;
    public static final int dark_0_08 = 2131099857;
    public static final int dark_0_1 = 2131099858;
    public static final int dark_0_2 = 2131099859;
    public static final int dark_0_3 = 2131099860;
    public static final int dark_0_4 = 2131099861;
    public static final int dark_0_5 = 2131099862;
    public static final int dark_0_6 = 2131099863;
    public static final int dark_0_8 = 2131099864;
    public static final int default_favorite_payment_color = 2131099873;
    public static final int default_ripple = 2131099875;
    public static final int disabledButton = 2131099918;
    public static final int disabledSwitchTrack = 2131099919;
    public static final int education_accent = 2131099931;
    public static final int enabledSwitchTrack = 2131099932;
    public static final int errorBackground = 2131099933;
    public static final int errorBackgroundLight = 2131099934;
    public static final int errorBackground_10 = 2131099935;
    public static final int errorText = 2131099936;
    public static final int errorTextDisabled = 2131099937;
    public static final int error_text_color = 2131099940;
    public static final int fingerprint_color = 2131099941;
    public static final int focusedCardViewItem = 2131099942;
    public static final int gray_400 = 2131099963;
    public static final int gray_600 = 2131099964;
    public static final int gray_button = 2131099965;
    public static final int infoBackground = 2131099970;
    public static final int infoPrimary = 2131099971;
    /**
     * Every field is a plain int, so the compiler accepts any of them, or a value from another
     * holder such as DimenRes, wherever an int is expected.
     */
    public static final int input_red = 2131099972;
    public static final int input_text_color = 2131099973;
    public static final int item_nav_bar_color = 2131099974;
    public static final int layoutBackground = 2131099975;
    public static final int light_blue_400 = 2131099976;
    public static final int light_blue_600 = 2131099977;
    public static final int modalProgressSubtitle = 2131100886;
    public static final int newCardPaymentType = 2131100975;
    public static final int paymentAmountHint = 2131100978;
    public static final int paymentChoiceBackground = 2131100979;
    public static final int paymentChoiceSubtitle = 2131100980;
    public static final int primaryGreen = 2131100984;
    public static final int primaryGreen_10 = 2131100985;
    public static final int primaryGreen_12 = 2131100986;
    public static final int primaryGreen_40 = 2131100987;
    public static final int purple = 2131100998;
    public static final int purple_10 = 2131100999;
    public static final int qr_scanning_button_tint = 2131101000;
    public static final int qr_scanning_tint = 2131101001;
    public static final int ripple_numpad = 2131101005;
    public static final int ripple_red = 2131101006;
    public static final int secondaryButtonGreen = 2131101007;
    public static final int secondaryGreen = 2131101008;
    public static final int separatorLine = 2131101013;
    public static final int separatorLineWithdrawalItems = 2131101014;
    /**
     * shimmer holds a literal while shimmer_color, declared above, is assigned in the static
     * block, so only shimmer is inlined into callers at compile time.
     */
    public static final int shimmer = 2131101015;
    public static final int signUpScreenHint = 2131101017;
    public static final int sms_pin_selector = 2131101018;
    public static final int splash_background = 2131101103;
    public static final int splash_navigation_bar_background = 2131101104;
    public static final int successBackground = 2131101106;
    public static final int successPrimary = 2131101107;
    public static final int switch_thumb_selector_color_list = 2131101114;
    public static final int switch_track_selector_color_list = 2131101115;
    public static final int text_link = 2131101116;
    public static final int translucentBackground = 2131101119;
    public static final int uncheckedSwitchTrack = 2131101120;
    public static final int warningBackground = 2131101123;
    public static final int warningPrimary = 2131101124;
    public static final int warningPrimaryTransparent = 2131101125;
    public static final int warningPrimary_10 = 2131101126;
    public static final int warningPrimary_50 = 2131101127;
    public static final int white = 2131101128;
    public static final int white_0_1 = 2131101129;
    public static final int white_0_2 = 2131101130;
    public static final int white_0_4 = 2131101131;
    public static final int white_0_5 = 2131101132;
    public static final int white_0_6 = 2131101133;
    public static final int white_0_8 = 2131101134;
    public static final int white_12 = 2131101135;
    public static final int whitesmoke = 2131101136;

    static {
        // Each of the three blank finals must be assigned exactly once here; removing or
        // duplicating an assignment is a compile error.
        chat_bot_button_disabled = 2131099768;
        increased_percent = 2131099969;
        shimmer_color = 2131101016;
    }
}
