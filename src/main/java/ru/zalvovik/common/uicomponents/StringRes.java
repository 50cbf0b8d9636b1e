/*
 * Fixed integer identifiers named for an error's title, its no-internet description and its repeat
 * button title.
 */
package ru.zalvovik.common.uicomponents;

public abstract class StringRes {
	public static final int alien_error_button_title_repeat = 2131951689;
	public static final int alien_error_description_no_internet = 2131951690;
	public static final int alien_error_title_something_went_wrong = 2131951691;
}
