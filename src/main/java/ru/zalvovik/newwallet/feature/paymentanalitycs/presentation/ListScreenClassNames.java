/*
 * Public, non-final static class name string with the same value as
 * ChartScreenClassNames.className.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation;

public abstract class ListScreenClassNames {
    public static String className = "ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.i1";
}
