/*
 * Navigation screen for the digital-profile mistakes sheet. getFragment delegates to
 * createFragment, so each call builds a new sheet through the companion factory.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class EsiaSheetScreen extends FragmentScreen {
    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return EsiaDigitalProfileMistakesSheet.Companion.create();
    }
}
