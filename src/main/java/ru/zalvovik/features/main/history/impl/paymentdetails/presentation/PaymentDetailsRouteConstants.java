/*
 * Holds a route name string in a public static, non-final field.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation;

public abstract class PaymentDetailsRouteConstants {
    public static String routeName = "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.i1";
}
