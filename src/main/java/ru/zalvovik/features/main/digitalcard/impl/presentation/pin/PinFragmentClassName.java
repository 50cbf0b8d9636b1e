/*
 * Holds the same class name string as PinFragmentAlias, also in a mutable field.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin;

public abstract class PinFragmentClassName {
    public static String className = "ru.zalvovik.features.main.digitalcard.impl.presentation.pin.c0";
}
