/*
 * Holds the same class name string as FinanceClassNameHolder in its own reassignable static field.
 */
package ru.zalvovik.newwallet.feature.account.finances;

public abstract class FinanceClassNameHolderAlt {

    public static String className = "ru.zalvovik.newwallet.feature.account.finances.x0";
}
