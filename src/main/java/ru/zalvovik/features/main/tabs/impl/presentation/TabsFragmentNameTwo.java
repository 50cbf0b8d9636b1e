/*
 * Holds the same class-name string as TabsFragmentNameOne, also in a mutable static field.
 */
package ru.zalvovik.features.main.tabs.impl.presentation;

public abstract class TabsFragmentNameTwo {

    public static String fragmentName = "ru.zalvovik.features.main.tabs.impl.presentation.c0";
}
