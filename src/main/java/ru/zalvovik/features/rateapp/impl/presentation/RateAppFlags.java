/*
 * A feature switch that always reports enabled.
 */
package ru.zalvovik.features.rateapp.impl.presentation;

public abstract class RateAppFlags {

    public static boolean isEnabled() {
        return true;
    }
}
