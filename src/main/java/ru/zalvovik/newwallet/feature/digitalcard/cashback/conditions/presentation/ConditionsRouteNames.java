/*
 * Holds one fully qualified class name string in a mutable, reassignable static field.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation;

public abstract class ConditionsRouteNames {

    public static String targetClassName = "ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.n";
}
