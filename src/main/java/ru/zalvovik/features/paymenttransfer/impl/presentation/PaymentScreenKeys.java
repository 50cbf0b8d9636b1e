/*
 * Holds a mutable static screen name, with the same value as PaymentScreenTags.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation;

public abstract class PaymentScreenKeys {

    public static String screenName = "ru.zalvovik.features.paymenttransfer.impl.presentation.k1";
}
