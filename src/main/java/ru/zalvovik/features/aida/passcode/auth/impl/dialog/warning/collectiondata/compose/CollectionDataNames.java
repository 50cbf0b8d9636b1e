/*
 * Holds the same fully qualified class name string as CollectionDataKeys, also in a mutable public
 * static field.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose;

public abstract class CollectionDataNames {

    public static String className = "ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.i";
}
