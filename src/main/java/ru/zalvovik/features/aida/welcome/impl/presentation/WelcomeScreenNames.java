/*
 * Holds a fully qualified class name as a key string in a non-final static field, equal to
 * WelcomeFragmentNames.fragmentClassName.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation;

import androidx.annotation.NonNull;

/**
 * Имя класса, используемое как ключ.
 */
public abstract class WelcomeScreenNames {
    @NonNull
    public static String screenClassName = "ru.zalvovik.features.aida.welcome.impl.presentation.u";
}
