/*
 * Same class name string as PassCodeScreenKeys, also mutable and public static.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation;

public abstract class PassCodeScreenNames {

    public static String className = "ru.zalvovik.features.aida.passcode.auth.impl.presentation.d";
}
