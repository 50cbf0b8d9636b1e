/*
 * Holds the same class-name string as CardLimitsScreenKeys, in its own non-final static field.
 */
package ru.zalvovik.features.cardlimits.impl.presentation;

public abstract class CardLimitsScreenTags {

    public static String screenClassName = "ru.zalvovik.features.cardlimits.impl.presentation.s";
}
