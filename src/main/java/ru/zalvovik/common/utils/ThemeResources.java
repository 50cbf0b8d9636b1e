/*
 * Holds the style id that MarketLauncher passes to MaterialAlertDialogBuilder for its not-found
 * dialog.
 */
package ru.zalvovik.common.utils;

public abstract class ThemeResources {
    public static final int AlertDialogTheme = 2132017157;
}
