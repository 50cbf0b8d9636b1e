/*
 * Holds a fully qualified class-name string in a mutable static field.
 */
package ru.zalvovik.features.main.tabs.impl.presentation;

public abstract class TabsFragmentNameOne {

    public static String fragmentName = "ru.zalvovik.features.main.tabs.impl.presentation.c0";
}
