/*
 * Holds a fully qualified class name string in a mutable static field.
 */
package ru.zalvovik.features.removeaccount.impl.reasons;

public abstract class ReasonsFragmentNames {
    public static String screenClassName = "ru.zalvovik.features.removeaccount.impl.reasons.a0";
}
