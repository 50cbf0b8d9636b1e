package ru.zalvovik.newwallet.presentation.chat.infodialog;

/**
 * Same value as InfoDialogClassNames; the field is also reassignable.
 */
public abstract class InfoDialogScreenNames {

    /**
     * Fully qualified class name used as a lookup key.
     */
    public static String screenClassName = "ru.zalvovik.newwallet.presentation.chat.infodialog.i";
}
