/*
 * Holds the same class name as OnlineFormFragmentClassRefs, and is also reassignable.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform;

public abstract class OnlineFormFragmentClassRefsAlt {

    public static String fragmentClassName = "ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.f";
}
