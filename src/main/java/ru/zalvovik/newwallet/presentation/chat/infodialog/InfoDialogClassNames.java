package ru.zalvovik.newwallet.presentation.chat.infodialog;

/**
 * The field is public, static and not final, so any code can reassign it.
 */
public abstract class InfoDialogClassNames {

    /**
     * Fully qualified class name used as a lookup key.
     */
    public static String fragmentClassName = "ru.zalvovik.newwallet.presentation.chat.infodialog.i";
}
