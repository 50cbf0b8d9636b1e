/*
 * Holds the same fully qualified fragment class name as a mutable static string.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.presentation;

public abstract class SetupPinScreenNames {

    public static String fragmentClassName = "ru.zalvovik.features.aida.setuppin.impl.registration.presentation.g";

}
