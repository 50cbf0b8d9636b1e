/*
 * Holds fixed int identifiers under descriptive names, so other code can use a constant instead of
 * a raw number. They are compile-time constants, so javac inlines them into referencing classes,
 * and those classes must be recompiled after a change.
 */
package ru.zalvovik.features.otp.common.impl;

public abstract class OtpResources {

    public static final int change_phone_url = 2131951915;
    public static final int no_access_to_phone_title = 2131953046;
    public static final int no_sms_title = 2131953056;
    public static final int not_sms_url = 2131953067;
    public static final int otp_intercepted_dialog_message = 2131953175;
    public static final int otp_intercepted_dialog_negative_button_title = 2131953176;
    public static final int otp_intercepted_dialog_positive_button_title = 2131953177;
    public static final int resent_code_timer_title = 2131953456;
    public static final int resent_code_title = 2131953457;

}
