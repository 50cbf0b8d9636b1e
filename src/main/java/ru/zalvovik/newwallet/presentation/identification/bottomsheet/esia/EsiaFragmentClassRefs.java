/*
 * Holds a fully qualified class name in a public, non-final static field.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia;

public abstract class EsiaFragmentClassRefs {

    public static String fragmentClassName = "ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.g";
}
