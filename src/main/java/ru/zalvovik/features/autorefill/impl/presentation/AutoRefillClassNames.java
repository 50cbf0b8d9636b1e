/*
 * Exposes one fully qualified class name as a public, non-final static string.
 */
package ru.zalvovik.features.autorefill.impl.presentation;

public abstract class AutoRefillClassNames {

    public static String className = "ru.zalvovik.features.autorefill.impl.presentation.b";
}
