/*
 * Holds a fully qualified class name string in a mutable static field.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance;

public abstract class AcceptanceFragmentNames {
    public static String screenClassName = "ru.zalvovik.features.removeaccount.impl.acceptance.s";
}
