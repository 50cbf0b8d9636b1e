package ru.zalvovik.features.aida.registration.impl.presentation;

/**
 * Holds a fully qualified class name.
 */
public abstract class RegistrationFragmentTagHolder {
    /**
     * Holds the same value as RegistrationFragmentClassName.CLASS_NAME; change both together.
     */
    public static String CLASS_NAME = "ru.zalvovik.features.aida.registration.impl.presentation.m0";
}
