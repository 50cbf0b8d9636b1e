/*
 * Holds one fully qualified class name string in a mutable static field.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation;

public abstract class ConditionsFragmentNames {

    public static String targetClassName = "ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.n";
}
