/*
 * Provides a static helper that returns the empty string.
 */
package app.device;

public abstract class Strings {
	public static String emptyString() {
		return "";
	}
}
