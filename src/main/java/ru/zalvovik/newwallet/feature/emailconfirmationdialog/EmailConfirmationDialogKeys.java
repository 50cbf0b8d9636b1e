/*
 * Holds a public, mutable class-name string equal to EmailConfirmationDialogNames.className.
 */
package ru.zalvovik.newwallet.feature.emailconfirmationdialog;

public abstract class EmailConfirmationDialogKeys {
    public static String className = "ru.zalvovik.newwallet.feature.emailconfirmationdialog.i";
}
