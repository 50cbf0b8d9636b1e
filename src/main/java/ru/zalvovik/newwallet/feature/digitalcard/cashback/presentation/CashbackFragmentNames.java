/*
 * Keeps one fully qualified class name string in a mutable static field.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation;

public abstract class CashbackFragmentNames {

    public static String targetClassName = "ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.r";
}
