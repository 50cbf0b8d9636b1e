/*
 * Holds one mutable static string, identical to FragmentClassNames' value.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation;

public abstract class FragmentTags {
    public static String FRAGMENT_CLASS_NAME = "ru.zalvovik.features.c2b.summary.impl.presentation.t";
}
