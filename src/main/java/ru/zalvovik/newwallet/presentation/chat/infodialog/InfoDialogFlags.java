/*
 * Feature switch that is hard-wired on: isEnabled always returns true.
 */
package ru.zalvovik.newwallet.presentation.chat.infodialog;

public abstract class InfoDialogFlags {

    public static boolean isEnabled() {
        return true;
    }
}
