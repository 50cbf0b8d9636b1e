/*
 * Holds a fully qualified class name in a public static field that any code may reassign.
 */
package ru.zalvovik.newwallet.feature.account.finances;

public abstract class FinanceClassNameHolder {

    public static String className = "ru.zalvovik.newwallet.feature.account.finances.x0";
}
