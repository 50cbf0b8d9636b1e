/*
 * Holds a class-name string in a public static field that is not final, so any code may reassign
 * it.
 */
package ru.zalvovik.features.cardlimits.impl.presentation;

public abstract class CardLimitsScreenKeys {
    public static String screenClassName = "ru.zalvovik.features.cardlimits.impl.presentation.s";
}
