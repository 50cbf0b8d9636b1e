/*
 * Stores the same class name string as ToolbarLegacyTarget, reassignably.
 */
package ru.zalvovik.features.main.wallet.impl.components.toolbar;

public abstract class ToolbarTarget {
    public static String targetClassName = "ru.zalvovik.features.main.wallet.impl.components.toolbar.o";
}
