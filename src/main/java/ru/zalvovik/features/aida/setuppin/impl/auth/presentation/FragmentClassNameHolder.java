/*
 * Keeps a fully qualified class name in a mutable, non-final static field.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.presentation;

/**
 * Полное имя класса.
 */
public abstract class FragmentClassNameHolder {
    public static String className = "ru.zalvovik.features.aida.setuppin.impl.auth.presentation.f";
}
