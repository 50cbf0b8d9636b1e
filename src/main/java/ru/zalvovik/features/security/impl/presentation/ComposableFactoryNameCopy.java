/*
 * Holds the same class name string as ComposableFactoryName, in its own field.
 */
package ru.zalvovik.features.security.impl.presentation;

public abstract class ComposableFactoryNameCopy {

    public static String className = "ru.zalvovik.features.security.impl.presentation.k0";

}
