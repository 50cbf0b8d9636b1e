/*
 * Holds a fully qualified class name in a public static field that any code can reassign.
 */
package ru.zalvovik.features.main.account.impl.presentation;

public abstract class AccountFragmentClassRef {

    public static String fragmentClassName = "ru.zalvovik.features.main.account.impl.presentation.n0";
}
