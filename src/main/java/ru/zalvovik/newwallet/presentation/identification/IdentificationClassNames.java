/*
 * Holds a fully qualified fragment class name as a mutable static string.
 */
package ru.zalvovik.newwallet.presentation.identification;

public abstract class IdentificationClassNames {

    public static String FRAGMENT_CLASS_NAME = "ru.zalvovik.newwallet.presentation.identification.e0";
}
