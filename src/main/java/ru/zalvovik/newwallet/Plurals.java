/*
 * Three int compile-time constants; seconds skips two values after minutes.
 */
package ru.zalvovik.newwallet;

public abstract class Plurals {
    public static final int hours = 2131820544;
    public static final int minutes = 2131820545;
    public static final int seconds = 2131820548;
}
