/*
 * Feature switch; isEnabled returns true with no condition checked.
 */
package ru.zalvovik.newwallet.feature.emailconfirmationdialog;

public abstract class EmailConfirmationFlags {

    public static boolean isEnabled() {
        return true;
    }
}
