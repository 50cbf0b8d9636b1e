/*
 * Holds a fully qualified class name string in a mutable static field.
 */
package ru.zalvovik.features.security.impl.presentation;

public abstract class ComposableFactoryName {

    public static String className = "ru.zalvovik.features.security.impl.presentation.k0";

}
