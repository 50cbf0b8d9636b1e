package ru.zalvovik.features.aida.setuppin.impl.auth.presentation;

/**
 * Полное имя класса, то же, что в {@link FragmentClassNameHolder}.
 */
public abstract class FragmentClassNameHolderAlt {
    /**
     * Same starting value as FragmentClassNameHolder, but the two fields are independent.
     */
    public static String className = "ru.zalvovik.features.aida.setuppin.impl.auth.presentation.f";
}
