/*
 * Navigation screen for the online-form steps sheet, with one shared INSTANCE. getFragment
 * forwards to createFragment, which returns a new sheet from the companion factory on every call.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class OnlineFormSheetScreen extends FragmentScreen {
    /**
     * Инстанс объекта.
     */
    public static final OnlineFormSheetScreen INSTANCE = new OnlineFormSheetScreen();

    public static final int MAX_ITEMS = 8;

    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return OnlineFormStepsSheet.Companion.create();
    }
}
