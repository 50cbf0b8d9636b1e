/*
 * Feature switch whose isEnabled always returns true, taking no inputs.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose;

public abstract class CollectionDataFlags {

    public static boolean isEnabled() {
        return true;
    }
}
