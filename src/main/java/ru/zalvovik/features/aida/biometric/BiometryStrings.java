/*
 * Holds resource ID constants for biometry texts: the aida dialog's title, message and both
 * buttons, and the prompt's title, subtitle and cancel label.
 */
package ru.zalvovik.features.aida.biometric;

public abstract class BiometryStrings {

  public static final int biometry_aida_dialog_button_title_negative = 0x7f1300ab;

  public static final int biometry_aida_dialog_button_title_positive = 0x7f1300ac;

  public static final int biometry_aida_dialog_message = 0x7f1300ad;

  public static final int biometry_aida_dialog_title = 0x7f1300ae;

  public static final int biometry_prompt_cancel = 0x7f1300b2;

  public static final int biometry_prompt_subtitle = 0x7f1300b3;

  public static final int biometry_prompt_title = 0x7f1300b4;
}
