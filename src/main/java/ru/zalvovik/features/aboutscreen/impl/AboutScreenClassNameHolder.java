/*
 * Holds a fully qualified class name string in a mutable static field.
 */
package ru.zalvovik.features.aboutscreen.impl;

public abstract class AboutScreenClassNameHolder {
    public static String className = "ru.zalvovik.features.aboutscreen.impl.o";
}
