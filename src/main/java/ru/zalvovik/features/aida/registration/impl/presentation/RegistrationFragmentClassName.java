package ru.zalvovik.features.aida.registration.impl.presentation;

/**
 * Holds a fully qualified class name.
 */
public abstract class RegistrationFragmentClassName {
    /**
     * Not final, so any assignment changes the value for every reader.
     */
    public static String CLASS_NAME = "ru.zalvovik.features.aida.registration.impl.presentation.m0";
}
