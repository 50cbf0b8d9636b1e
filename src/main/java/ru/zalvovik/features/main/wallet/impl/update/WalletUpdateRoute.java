/*
 * Navigation screen singleton that opens the in-app update dialog; getFragment and createFragment
 * both obtain it from InAppUpdateDialog.Factory.
 */
package ru.zalvovik.features.main.wallet.impl.update;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class WalletUpdateRoute extends FragmentScreen {

    public static final WalletUpdateRoute INSTANCE = new WalletUpdateRoute();

    public static final int ORDER;

    static {
        ORDER = 8;
    }

    @Override // ru.zalvovik.core.navigation.old.FragmentScreen
    public Fragment getFragment() {
        // Delegates so both entry points yield the same kind of dialog.
        return createFragment();
    }

    @Override // ru.zalvovik.core.navigation.old.FragmentScreen
    public DialogFragment createFragment() {
        return InAppUpdateDialog.Factory.create();
    }
}
