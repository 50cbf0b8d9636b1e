/*
 * Holds the same class name string as ReasonsFragmentNames, in its own mutable static field.
 */
package ru.zalvovik.features.removeaccount.impl.reasons;

public abstract class ReasonsRouteNames {
    public static String screenClassName = "ru.zalvovik.features.removeaccount.impl.reasons.a0";
}
