/*
 * Screen for the data-collection warning sheet: createFragment returns a new
 * CollectionDataWarningComposeBottomSheetFragment on each call, and the collected flag, false by
 * default, decides whether the screen goes on the back stack.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class CollectionDataScreen extends FragmentScreen {

    public boolean collected;

    @Override
    public DialogFragment createFragment() {
        return createScreen();
    }

    @Override
    public boolean isAddToBackStack() {
        return collected;
    }

    public CollectionDataWarningComposeBottomSheetFragment createScreen() {
            return CollectionDataWarningComposeBottomSheetFragment.Companion.create();
    }
}
