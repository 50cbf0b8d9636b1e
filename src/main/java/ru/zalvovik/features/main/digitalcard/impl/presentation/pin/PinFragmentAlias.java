/*
 * Holds a fully qualified class name string in a mutable public static field.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin;

public abstract class PinFragmentAlias {
    public static String className = "ru.zalvovik.features.main.digitalcard.impl.presentation.pin.c0";
}
