/*
 * Same mutable static class-name constant as IdentificationClassNames, with identical value.
 */
package ru.zalvovik.newwallet.presentation.identification;

public abstract class IdentificationClassNamesCopy {

    public static String FRAGMENT_CLASS_NAME = "ru.zalvovik.newwallet.presentation.identification.e0";
}
