/*
 * Holds a class name string in a mutable public static field, equal to
 * OnlineFormRouteKeys.className.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.presentation;

public abstract class OnlineFormScreenKeys {

    public static String className = "ru.zalvovik.newwallet.feature.identification.onlineform.presentation.u0";
}
