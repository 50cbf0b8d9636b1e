/*
 * Holds a fully qualified class name as a key string in a non-final static field, equal to
 * WelcomeScreenNames.screenClassName.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation;

import androidx.annotation.NonNull;

/**
 * Имя класса, используемое как ключ.
 */
public abstract class WelcomeFragmentNames {
    @NonNull
    public static String fragmentClassName = "ru.zalvovik.features.aida.welcome.impl.presentation.u";
}
