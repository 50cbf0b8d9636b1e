package ru.zalvovik.features.autorefill.impl.presentation.limits;

/**
 * The field is not final, so the key can be reassigned; LimitsFragmentNameCatalog holds the same
 * value.
 */
public abstract class LimitsFragmentNameHolder {

    // Fully qualified class name used as a lookup key.
    public static String fragmentClassName = "ru.zalvovik.features.autorefill.impl.presentation.limits.i0";

}
