/*
 * Static copies of the registration screen's string resource ids. They cover the title, the phone
 * input title and its mistake message, the email input title, hint, supporting and error texts,
 * the checkbox description and the continue button title. Each constant is read from R.string, so
 * it follows the resource ids.
 */
package ru.zalvovik.features.aida.registration.impl;

public abstract class RegistrationStrings {
    public final static int registration_title = R.string.registration_title;
    public final static int registration_phone_input_title = R.string.registration_phone_input_title;
    public final static int registration_phone_number_mistake = R.string.registration_phone_number_mistake;
    public final static int registration_email_input_error_text = R.string.registration_email_input_error_text;
    public final static int registration_email_input_title = R.string.registration_email_input_title;
    public final static int registration_email_input_hint = R.string.registration_email_input_hint;
    public final static int registration_email_input_supporting_text = R.string.registration_email_input_supporting_text;
    public final static int registration_checkbox_description = R.string.registration_checkbox_description;
    public final static int registration_continue_button_title = R.string.registration_continue_button_title;

}
