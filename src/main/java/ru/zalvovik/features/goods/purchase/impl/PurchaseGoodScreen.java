/*
 * Navigation screen that remembers the purchase parameters it was built with and passes them
 * unchanged to the fragment factory. createFragment makes a new fragment on each call, so the same
 * screen can be opened again with identical arguments.
 */
package ru.zalvovik.features.goods.purchase.impl;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.goods.purchase.api.PurchaseGoodScreenParams;
import ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseGoodFragment;

public final class PurchaseGoodScreen extends FragmentNavigationScreen {
    public final PurchaseGoodScreenParams params;

    public PurchaseGoodScreen(PurchaseGoodScreenParams params) {
        super();
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return PurchaseGoodFragment.Companion.newInstance(params);
    }
}
