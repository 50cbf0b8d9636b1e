package ru.zalvovik.features.notification.request.impl.presentation;

/**
 * Holds the same mutable class-name string as RequestFragmentClassName.
 */
public abstract class RequestFragmentClassNameAlt {
    public static String className = "ru.zalvovik.features.notification.request.impl.presentation.o";
}
