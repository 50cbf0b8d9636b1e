package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment;

/**
 * Holds a fully qualified class name.
 */
public abstract class PassCodeFragmentTagHolder {
    /**
     * Holds the same value as PassCodeFragmentClassName.CLASS_NAME; change both together.
     */
    public static String CLASS_NAME = "ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.z";
}
