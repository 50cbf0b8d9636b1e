/*
 * Navigation screen for the purchase info bottom sheet. Callers use the shared instance, and each
 * getFragment call builds a new dialog through InfoBottomSheetDialogFragment.Companion.create.
 */
package ru.zalvovik.features.goods.purchase.impl.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class PurchaseNavigation extends FragmentScreen {

    public static final PurchaseNavigation instance = new PurchaseNavigation();
    public static final int stackLimit = 8;

    @Override
    public DialogFragment createFragment() {
        return InfoBottomSheetDialogFragment.Companion.create();
    }

    @Override
    public Fragment getFragment() {
        return createFragment();
    }
}
