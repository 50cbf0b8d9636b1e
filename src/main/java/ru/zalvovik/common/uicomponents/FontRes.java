/*
 * Fixed integer identifiers named for three Roboto font weights.
 */
package ru.zalvovik.common.uicomponents;

public abstract class FontRes {
	public static final int roboto_medium_w500 = 2131296270;
	public static final int roboto_regular_w400 = 2131296272;
	public static final int roboto_semi_bold_w600 = 2131296273;
}
