/*
 * Navigation screen for the promo bottom sheet; a call to either method calls
 * PromoAutoRefillBottomSheetFragment.Factory.create() once and returns its result as a
 * DialogFragment.
 */
package ru.zalvovik.features.autorefill.impl.promo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;
import ru.zalvovik.features.autorefill.impl.promo.presentation.PromoAutoRefillBottomSheetFragment;

public final class AutoRefillPromoScreen extends FragmentScreen {

    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return PromoAutoRefillBottomSheetFragment.Factory.create();
    }
}
