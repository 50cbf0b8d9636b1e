/*
 * Holds the history feature's placeholder payment icon drawable id as a static int, read from the
 * R class in this package.
 */
package ru.zalvovik.features.main.history.impl;

public abstract class PaymentIconResources {

    public static final int payment_icon_placeholder = R.drawable.payment_icon_placeholder;
}
