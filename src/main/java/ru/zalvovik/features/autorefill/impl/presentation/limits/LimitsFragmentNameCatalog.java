package ru.zalvovik.features.autorefill.impl.presentation.limits;

/**
 * Holds the same value as LimitsFragmentNameHolder; keep the two in step.
 */
public abstract class LimitsFragmentNameCatalog {

    // Fully qualified class name used as a lookup key.
    public static String fragmentClassName = "ru.zalvovik.features.autorefill.impl.presentation.limits.i0";

}
