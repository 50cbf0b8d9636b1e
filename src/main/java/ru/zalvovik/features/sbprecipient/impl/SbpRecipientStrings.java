/*
 * Compile-time int constants, one for each recipient-screen text entry: labels, placeholders,
 * titles and button captions. The button and top app bar titles each have separate c2c and default
 * variants. As static final primitives with constant initializers, they are inlined where they are
 * referenced, so changing a value means recompiling the classes that use it.
 */
package ru.zalvovik.features.sbprecipient.impl;

public abstract class SbpRecipientStrings {

    public static final int sbp_recipient_amount_title = 2131953490;

    public static final int sbp_recipient_button_title_c2c = 2131953491;

    public static final int sbp_recipient_button_title_default = 2131953492;

    public static final int sbp_recipient_fee_title = 2131953493;

    public static final int sbp_recipient_message_label = 2131953494;

    public static final int sbp_recipient_message_placeholder = 2131953495;

    public static final int sbp_recipient_phone_label = 2131953496;

    public static final int sbp_recipient_phone_placeholder = 2131953497;

    public static final int sbp_recipient_top_app_bar_title_c2c = 2131953498;

    public static final int sbp_recipient_top_app_bar_title_default = 2131953499;

    public static final int sbp_recipient_total_amount_title = 2131953500;
}
