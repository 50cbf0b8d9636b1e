/*
 * Fallback purchase screen used by PurchaseScreenRouter.provideScreen when no arguments are given;
 * it always opens the fragment with a fixed NeedLoadGoodInfo parameter.
 */
package ru.zalvovik.features.goods.purchase.impl;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.goods.purchase.api.PurchaseGoodScreenParams;
import ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseGoodFragment;

public final class DefaultPurchaseGoodScreen extends FragmentNavigationScreen {

    @Override
    public Fragment createFragment() {
        // Ignores any caller input: every call builds a new fragment from the same parameter.
        return PurchaseGoodFragment.Companion.newInstance(new PurchaseGoodScreenParams.NeedLoadGoodInfo(""));
    }
}
