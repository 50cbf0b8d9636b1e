/*
 * Injection contract: the bottom sheet's Hilt component is cast to this, and inject receives the
 * sheet fragment.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose;

public interface CollectionDataInjector {

    void inject(CollectionDataWarningComposeBottomSheetFragment fragment);
}
