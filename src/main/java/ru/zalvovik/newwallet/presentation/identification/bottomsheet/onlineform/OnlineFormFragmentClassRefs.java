/*
 * Holds a fully qualified class name string in a public static field that any caller may
 * overwrite.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform;

public abstract class OnlineFormFragmentClassRefs {

    public static String fragmentClassName = "ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.f";
}
