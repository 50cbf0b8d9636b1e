/*
 * Public, non-final static class name string with the same value as
 * ListScreenClassNames.className.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation;

public abstract class ChartScreenClassNames {
    public static String className = "ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.i1";
}
