/*
 * Three font identifiers: light and medium are blank finals set at class initialization.
 */
package ru.zalvovik.newwallet;

public abstract class FontIds {

	public static final int roboto_light;
	public static final int roboto_medium;
	public static final int roboto_regular = 2131296271;

	static {
		roboto_light = 2131296268;
		roboto_medium = 2131296269;
	}
}
