/*
 * Holds the same class name string as AboutScreenClassNameHolder, in its own field.
 */
package ru.zalvovik.features.aboutscreen.impl;

public abstract class AboutScreenClassNameHolderAlt {
    public static String className = "ru.zalvovik.features.aboutscreen.impl.o";
}
