/*
 * Holds the same class-name string as BankListFragmentAlias, in its own reassignable static field.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation;

public abstract class BankListFragmentRef {

    public static String fragmentClassName = "ru.zalvovik.features.sbpbankslist.impl.presentation.j1";
}
