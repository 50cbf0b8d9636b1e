/*
 * Holds one fully qualified class name in a mutable public static field, the same string as
 * CollectionDataNames.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose;

public abstract class CollectionDataKeys {

    public static String className = "ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.i";
}
