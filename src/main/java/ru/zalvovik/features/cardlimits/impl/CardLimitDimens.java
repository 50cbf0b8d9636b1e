/*
 * Integer resource identifiers for the card limit progress bar's height and slider width.
 */
package ru.zalvovik.features.cardlimits.impl;

public abstract class CardLimitDimens {
    public static final int card_limit_progress_height = 2131165273;
    public static final int card_limit_progress_slider_width = 2131165275;
}
