/*
 * Holds a mutable static string with the same fully qualified class name as FragmentNames in this
 * package.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation;

public abstract class ScreenNames {
   public static String fragmentClassName = "ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.d0";
}
