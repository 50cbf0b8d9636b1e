package ru.zalvovik.features.notification.request.impl.presentation;

/**
 * Holds a mutable public static string that names a class in this package.
 */
public abstract class RequestFragmentClassName {
    public static String className = "ru.zalvovik.features.notification.request.impl.presentation.o";
}
