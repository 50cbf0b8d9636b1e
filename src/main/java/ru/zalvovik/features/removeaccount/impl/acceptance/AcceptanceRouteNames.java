/*
 * Holds the same class name string as AcceptanceFragmentNames, in its own mutable static field.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance;

public abstract class AcceptanceRouteNames {
    public static String screenClassName = "ru.zalvovik.features.removeaccount.impl.acceptance.s";
}
