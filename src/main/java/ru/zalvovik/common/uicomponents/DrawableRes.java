/*
 * Fixed integer identifiers under drawable names, for UI code to reference directly.
 */
package ru.zalvovik.common.uicomponents;

public abstract class DrawableRes {
	public static final int arrow_left = 2131230921;
	public static final int alien_error = 2131230911;
	public static final int partner_data_row_badge = 2131231959;
}
