/*
 * Holds a public, mutable class-name string equal to EmailConfirmationDialogKeys.className.
 */
package ru.zalvovik.newwallet.feature.emailconfirmationdialog;

public abstract class EmailConfirmationDialogNames {
    public static String className = "ru.zalvovik.newwallet.feature.emailconfirmationdialog.i";
}
