/*
 * Keeps one fully qualified class name string in a static field.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation;

public abstract class CashbackRouteNames {

    public static String targetClassName = "ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.r";
}
