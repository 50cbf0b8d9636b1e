/*
 * Holds the same class name string as ReissueFragmentNames, in its own mutable static field.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation;

public abstract class ReissueFragmentTags {
    public static String fragmentClassName = "ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.p";
}
