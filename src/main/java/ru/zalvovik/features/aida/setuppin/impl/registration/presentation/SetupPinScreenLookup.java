/*
 * Holds a fragment's fully qualified class name as a mutable static string.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.presentation;

public abstract class SetupPinScreenLookup {

    public static String fragmentClassName = "ru.zalvovik.features.aida.setuppin.impl.registration.presentation.g";

}
