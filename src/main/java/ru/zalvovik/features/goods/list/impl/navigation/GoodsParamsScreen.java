/*
 * Fragment screen carrying GoodsScreenParams, which it passes unchanged to
 * GoodsListFragment.Companion.newInstance each time createFragment runs. Every fragment made from
 * one screen gets the same params object.
 */
package ru.zalvovik.features.goods.list.impl.navigation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.goods.list.api.navigation.GoodsScreenParams;
import ru.zalvovik.features.goods.list.impl.presentation.GoodsListFragment;

public final class GoodsParamsScreen extends FragmentNavigationScreen {

    public final GoodsScreenParams params;

    public GoodsParamsScreen(GoodsScreenParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return GoodsListFragment.Companion.newInstance(this.params);
    }
}
