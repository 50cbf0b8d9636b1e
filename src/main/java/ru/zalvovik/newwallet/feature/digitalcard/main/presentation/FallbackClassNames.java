/*
 * Holds a fully qualified class name in a mutable public static field.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation;

public abstract class FallbackClassNames {

    public static String fallbackClassName = "ru.zalvovik.newwallet.feature.digitalcard.main.presentation.c2";
}
