/*
 * Holds a fully qualified class name in a reassignable static field.
 */
package ru.zalvovik.features.main.wallet.impl.components.toolbar;

public abstract class ToolbarLegacyTarget {
    public static String targetClassName = "ru.zalvovik.features.main.wallet.impl.components.toolbar.o";
}
