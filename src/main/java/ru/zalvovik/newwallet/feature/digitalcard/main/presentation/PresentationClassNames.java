/*
 * Holds a mutable static class name, the same string as FallbackClassNames.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation;

public abstract class PresentationClassNames {

    public static String targetClassName = "ru.zalvovik.newwallet.feature.digitalcard.main.presentation.c2";
}
