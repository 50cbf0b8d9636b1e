/*
 * Holds the same route name string as PaymentDetailsRouteConstants, in a separate field.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation;

public abstract class PaymentDetailsRouteHolder {
    public static String routeName = "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.i1";
}
