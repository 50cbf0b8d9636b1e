/*
 * Reports the card-limits switch, and isEnabled always returns true.
 */
package ru.zalvovik.features.cardlimits.impl.presentation;

public abstract class CardLimitsFlags {

    public static boolean isEnabled() {
        return true;
    }
}
