/*
 * Exposes a fully qualified class name in a public, non-final static string field.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation;

public abstract class BankListFragmentAlias {

    public static String fragmentClassName = "ru.zalvovik.features.sbpbankslist.impl.presentation.j1";
}
