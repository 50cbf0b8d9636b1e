/*
 * Holds one mutable static string naming a class in this package.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation;

public abstract class FragmentClassNames {
    public static String FRAGMENT_CLASS_NAME = "ru.zalvovik.features.c2b.summary.impl.presentation.t";
}
