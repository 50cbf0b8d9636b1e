/*
 * Holds the same class name string as AccountFragmentClassRef, in its own reassignable static
 * field.
 */
package ru.zalvovik.features.main.account.impl.presentation;

public abstract class AccountFragmentLookup {

    public static String fragmentClassName = "ru.zalvovik.features.main.account.impl.presentation.n0";
}
