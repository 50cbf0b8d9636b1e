/*
 * Holds a mutable static screen name, with the same value as PaymentScreenKeys.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation;

public abstract class PaymentScreenTags {

    public static String screenName = "ru.zalvovik.features.paymenttransfer.impl.presentation.k1";
}
