/*
 * Holds the same class name string as EsiaFragmentClassRefs, also reassignable.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia;

public abstract class EsiaFragmentClassRefsAlt {

    public static String fragmentClassName = "ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.g";
}
