package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment;

/**
 * Holds a fully qualified class name.
 */
public abstract class PassCodeFragmentClassName {
    /**
     * Not final, so any assignment changes the value for every reader.
     */
    public static String CLASS_NAME = "ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.z";
}
