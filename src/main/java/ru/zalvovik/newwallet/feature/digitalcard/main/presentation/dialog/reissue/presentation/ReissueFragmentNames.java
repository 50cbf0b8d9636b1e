/*
 * Holds a fully qualified class name string in the reissue presentation package, in a mutable
 * static field.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation;

public abstract class ReissueFragmentNames {
    public static String fragmentClassName = "ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.p";
}
